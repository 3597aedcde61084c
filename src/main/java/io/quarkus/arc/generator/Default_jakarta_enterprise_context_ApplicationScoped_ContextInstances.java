/*
 * Keeps up to three context instance handles, one slot per fixed string identifier, and answers
 * lookups, lazy creation and removal for them. The public methods map an identifier to its slot
 * and throw IllegalArgumentException for any other string. Creating or removing a slot's handle
 * happens under that slot's own lock, which is made on first use and shared through a
 * compare-and-set. getAllPresent and removeEach work across all three slots.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {
  /**
   * Lock for instance0. It stays null until first needed and must be volatile for LOCK0_UPDATER to
   * compare-and-set it.
   */
  private volatile Lock lock0;

  /**
   * Volatile so that the unlocked reads in getIfPresent, getAllPresent and the creation fast path
   * see a fully published handle.
   */
  private volatile ContextInstanceHandle instance1;

  private volatile Lock lock1;

  /**
   * Updater for the lock1 field, set in the static block.
   */
  private static final AtomicReferenceFieldUpdater LOCK1_UPDATER;

  private volatile ContextInstanceHandle instance0;

  private volatile ContextInstanceHandle instance2;

  private volatile Lock lock2;

  private static final AtomicReferenceFieldUpdater LOCK2_UPDATER;

  private static final AtomicReferenceFieldUpdater LOCK0_UPDATER;

  // Locks are created lazily; the CAS ensures all threads end up sharing a single lock.
  private Lock lazyLock1() {
    // Fast path: once a lock is installed, no new lock is allocated.
    Lock existingLock = this.lock1;
    if (existingLock == null) {
      ReentrantLock newLock = new ReentrantLock();
      // If the compare-and-set loses, another thread has already installed its lock. The new one
      // is dropped and the field is read again, which is now non-null because it only ever changes
      // from null.
      if (LOCK1_UPDATER.compareAndSet(this, null, newLock)) {
        existingLock = newLock;
      } else {
        existingLock = this.lock1;
      }
    }
    return existingLock;
  }

  /**
   * Same pattern as lazyLock1, for lock2.
   */
  private Lock lazyLock2() {
    Lock existingLock = this.lock2;
    if (existingLock == null) {
      ReentrantLock newLock = new ReentrantLock();
      if (LOCK2_UPDATER.compareAndSet(this, null, newLock)) {
        existingLock = newLock;
      } else {
        existingLock = this.lock2;
      }
    }
    return existingLock;
  }

  /**
   * Same pattern as lazyLock1, for lock0.
   */
  private Lock lazyLock0() {
    Lock existingLock = this.lock0;
    if (existingLock == null) {
      ReentrantLock newLock = new ReentrantLock();
      if (LOCK0_UPDATER.compareAndSet(this, null, newLock)) {
        existingLock = newLock;
      } else {
        existingLock = this.lock0;
      }
    }
    return existingLock;
  }

  @Override
  public ContextInstanceHandle computeIfAbsent(String identifier, Supplier createInstance) {
    try {
      // A matching hash is not enough: each case also compares the full string, so a different
      // identifier with the same hash breaks out to the exception.
      switch (identifier.hashCode()) {
        case -1406316444:
          if (!"4J-5YjxBzEP-Mul07Q606WgH2Vk".equals(identifier))
            break; 
          return createInstance0(createInstance);
        case 1115256686:
          if (!"sbfoKdt_N7bCLVO6sgyS4_L6g6w".equals(identifier))
            break; 
          return createInstance2(createInstance);
        case 1302674673:
          if (!"ccnwKqCs0TZxtlnA2FXP44GEwD4".equals(identifier))
            break; 
          return createInstance1(createInstance);
      } 
      // Reached for any identifier that matches no slot. A null identifier fails earlier, at
      // hashCode, and that error is rethrown unchanged.
      throw new IllegalArgumentException("Unknown bean identifier");
    } catch (Throwable thrown) {
      // Exceptions, including any thrown by the supplier, propagate as they are, without wrapping.
      throw rethrow(thrown);
    } 
  }

  // Double-checked locking: the instance is created at most once.
  private ContextInstanceHandle createInstance0(Supplier createInstance) {
    // Unlocked first read, so callers take no lock once the slot is filled.
    ContextInstanceHandle existingInstance = this.instance0;
    if (existingInstance == null) {
      Lock existingLock = lazyLock0();
      existingLock.lock();
      try {
        // Read again under the lock, because another thread may have filled the slot between the
        // first read and acquiring the lock.
        existingInstance = this.instance0;
        if (existingInstance == null) {
          // The supplier runs while the lock is held, so only one thread creates the handle. If it
          // throws, the slot stays null and a later call tries again. If it returns null, the next
          // call invokes it again.
          existingInstance = (ContextInstanceHandle)createInstance.get();
          this.instance0 = existingInstance;
        } 
      } finally {
        existingLock.unlock();
      } 
    } 
    return existingInstance;
  }

  /**
   * Same as createInstance0, for slot 1 and lock1.
   */
  private ContextInstanceHandle createInstance1(Supplier createInstance) {
    ContextInstanceHandle existingInstance = this.instance1;
    if (existingInstance == null) {
      Lock existingLock = lazyLock1();
      existingLock.lock();
      try {
        existingInstance = this.instance1;
        if (existingInstance == null) {
          existingInstance = (ContextInstanceHandle)createInstance.get();
          this.instance1 = existingInstance;
        } 
      } finally {
        existingLock.unlock();
      } 
    } 
    return existingInstance;
  }

  /**
   * Same as createInstance0, for slot 2 and lock2.
   */
  private ContextInstanceHandle createInstance2(Supplier createInstance) {
    ContextInstanceHandle existingInstance = this.instance2;
    if (existingInstance == null) {
      Lock existingLock = lazyLock2();
      existingLock.lock();
      try {
        existingInstance = this.instance2;
        if (existingInstance == null) {
          existingInstance = (ContextInstanceHandle)createInstance.get();
          this.instance2 = existingInstance;
        } 
      } finally {
        existingLock.unlock();
      } 
    } 
    return existingInstance;
  }

  @Override
  public ContextInstanceHandle getIfPresent(String identifier) {
    try {
      switch (identifier.hashCode()) {
        case -1406316444:
          if (!"4J-5YjxBzEP-Mul07Q606WgH2Vk".equals(identifier))
            break; 
          // Read without locking; null when the slot is empty.
          return this.instance0;
        case 1115256686:
          if (!"sbfoKdt_N7bCLVO6sgyS4_L6g6w".equals(identifier))
            break; 
          return this.instance2;
        case 1302674673:
          if (!"ccnwKqCs0TZxtlnA2FXP44GEwD4".equals(identifier))
            break; 
          return this.instance1;
      } 
      throw new IllegalArgumentException("Unknown bean identifier");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }

  @Override
  public ContextInstanceHandle remove(String identifier) {
    try {
      switch (identifier.hashCode()) {
        case -1406316444:
          if (!"4J-5YjxBzEP-Mul07Q606WgH2Vk".equals(identifier))
            break; 
          return removeInstance0();
        case 1115256686:
          if (!"sbfoKdt_N7bCLVO6sgyS4_L6g6w".equals(identifier))
            break; 
          return removeInstance2();
        case 1302674673:
          if (!"ccnwKqCs0TZxtlnA2FXP44GEwD4".equals(identifier))
            break; 
          return removeInstance1();
      } 
      throw new IllegalArgumentException("Unknown bean identifier");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }

  /**
   * Returns null at once for an empty slot, without creating a lock. Reading and clearing the slot
   * under the lock means two concurrent removers cannot both get the same handle: the second one
   * sees null.
   */
  private ContextInstanceHandle removeInstance0() {
    ContextInstanceHandle removed = null;
    if (this.instance0 != null) {
      Lock existingLock = lazyLock0();
      existingLock.lock();
      removed = this.instance0;
      this.instance0 = null;
      existingLock.unlock();
    } 
    return removed;
  }

  /**
   * Same as removeInstance0, for slot 1.
   */
  private ContextInstanceHandle removeInstance1() {
    ContextInstanceHandle removed = null;
    if (this.instance1 != null) {
      Lock existingLock = lazyLock1();
      existingLock.lock();
      removed = this.instance1;
      this.instance1 = null;
      existingLock.unlock();
    } 
    return removed;
  }

  /**
   * Same as removeInstance0, for slot 2.
   */
  private ContextInstanceHandle removeInstance2() {
    ContextInstanceHandle removed = null;
    if (this.instance2 != null) {
      Lock existingLock = lazyLock2();
      existingLock.lock();
      removed = this.instance2;
      this.instance2 = null;
      existingLock.unlock();
    } 
    return removed;
  }

  @Override
  public Set getAllPresent() {
    // Each volatile field is read once into a local, so the null check and the add use the same
    // value. The result is a new set that later changes do not update.
    ContextInstanceHandle instance1 = this.instance1;
    ContextInstanceHandle instance2 = this.instance2;
    ContextInstanceHandle instance0 = this.instance0;
    Set<ContextInstanceHandle> present = new HashSet();
    if (instance1 != null)
      present.add(instance1); 
    if (instance2 != null)
      present.add(instance2); 
    if (instance0 != null)
      present.add(instance0); 
    return present;
  }

  @Override
  public void removeEach(Consumer action) {
    // All three slots are cleared before the action runs on any handle. With a null action the
    // slots are only cleared. The action is then applied in slot order 0, 1, 2.
    ContextInstanceHandle removedInstance0 = removeInstance0();
    ContextInstanceHandle removedInstance1 = removeInstance1();
    ContextInstanceHandle removedInstance2 = removeInstance2();
    if (action != null) {
      if (removedInstance0 != null)
        action.accept(removedInstance0); 
      if (removedInstance1 != null)
        action.accept(removedInstance1); 
      if (removedInstance2 != null)
        action.accept(removedInstance2); 
    } 
  }

  static {
    // The names must match the declared volatile Lock fields, or class initialization fails.
    LOCK1_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock1");
    LOCK2_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock2");
    LOCK0_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock0");
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
    throw (E)t;
  }
}
