// Stand-in for the Quarkus runtime: the template parser (text, {expressions}, {#sections}, {! comments !}), written from this project's calls.
package io.quarkus.qute;

import io.quarkus.qute.SectionHelperFactory.Block;
import io.quarkus.qute.SectionHelperFactory.Node;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

final class Parser {

    /** kind: 'T' text, '{' expression, '#' section start or {#else}, '/' section end, '!' comment. */
    private record Token(char kind, String text) {
    }

    private record Frame(String name, SectionHelperFactory factory, List<Block> blocks, List<Node> parent) {
    }

    private Parser() {
    }

    static List<Node> parse(Engine engine, String content, String templateId) {
        try {
            return build(engine, removeStandaloneLines(tokenize(content), engine.removeStandaloneLines));
        } catch (TemplateException e) {
            throw new TemplateException("Parser error in template [" + templateId + "]: " + e.getMessage(), e);
        }
    }

    private static List<Token> tokenize(String s) {
        List<Token> tokens = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            char next = i + 1 < s.length() ? s.charAt(i + 1) : ' ';
            if (c == '\\' && (next == '{' || next == '}')) { // \{ is a literal brace
                text.append(next);
                i += 2;
            } else if (c != '{' || Character.isWhitespace(next) || next == '{' || next == '}') { // "{ " is text
                text.append(c);
                if (c == '\n') {
                    addText(tokens, text);
                }
                i++;
            } else {
                addText(tokens, text);
                int end = next == '!' ? s.indexOf("!}", i + 2) : tagEnd(s, i + 1);
                if (end < 0) {
                    throw new TemplateException("Unterminated tag at " + s.substring(i, Math.min(s.length(), i + 40)));
                }
                String tag = s.substring(i + 1, end).trim();
                tokens.add(next == '!' ? new Token('!', tag) : next == '#' || next == '/' ? new Token(next, tag.substring(1).trim())
                        : new Token('{', tag));
                i = end + (next == '!' ? 2 : 1);
            }
        }
        addText(tokens, text);
        return tokens;
    }

    private static int tagEnd(String s, int from) {
        char quote = 0;
        for (int i = from; i < s.length(); i++) {
            char c = s.charAt(i);
            if (quote != 0) {
                quote = c == quote ? 0 : quote;
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (c == '}') {
                return i;
            }
        }
        return -1;
    }

    private static void addText(List<Token> tokens, StringBuilder text) {
        if (text.length() > 0) {
            tokens.add(new Token('T', text.toString()));
            text.setLength(0);
        }
    }

    /** Drops the text of each line that holds only section tags or comments and whitespace. */
    private static List<Token> removeStandaloneLines(List<Token> tokens, boolean remove) {
        List<Token> result = new ArrayList<>();
        List<Token> line = new ArrayList<>();
        for (int i = 0; i < tokens.size(); i++) {
            Token token = tokens.get(i);
            line.add(token);
            if (i == tokens.size() - 1 || token.kind == 'T' && token.text.endsWith("\n")) {
                boolean standalone = remove && line.stream().anyMatch(t -> "#/!".indexOf(t.kind) >= 0)
                        && line.stream().allMatch(t -> t.kind != '{' && (t.kind != 'T' || t.text.isBlank()));
                line.stream().filter(t -> !standalone || t.kind != 'T').forEach(result::add);
                line.clear();
            }
        }
        return result;
    }

    private static List<Node> build(Engine engine, List<Token> tokens) {
        List<Node> root = new ArrayList<>();
        List<Node> current = root;
        Deque<Frame> sections = new ArrayDeque<>();
        for (Token token : tokens) {
            switch (token.kind) {
                case 'T' -> current.add((context, out) -> out.append(token.text));
                case '{' -> {
                    Expression expression = Expression.parse(token.text);
                    current.add((context, out) -> context.write(expression, out));
                }
                case '#' -> {
                    String[] nameAndParams = token.text.split("\\s+", 2);
                    Block block = new Block(nameAndParams[0], nameAndParams.length > 1 ? nameAndParams[1].trim() : "");
                    // In this stub only else opens a further block of a section. Qute also lets a
                    // section helper declare its own block labels, such as is and case inside a
                    // when section.
                    if (block.label.equals("else")) {
                        if (sections.isEmpty()) {
                            throw new TemplateException("{#else} outside of a section");
                        }
                        sections.peek().blocks.add(block);
                    } else {
                        SectionHelperFactory factory = engine.sectionHelpers.get(block.label);
                        if (factory == null) {
                            throw new TemplateException("No section helper for {#" + block.label + "}");
                        }
                        // Self-closing sections such as {#include foo /} are not handled in this
                        // stub, unlike Qute. The slash stays in the parameters, and the section
                        // waits for an end tag.
                        sections.push(new Frame(block.label, factory, new ArrayList<>(List.of(block)), current));
                    }
                    current = block.nodes;
                }
                case '/' -> {
                    Frame frame = sections.poll();
                    // The shorthand end tag {/} is rejected in this stub, unlike Qute, where it
                    // closes the innermost section. Its name here is empty and never equals the
                    // frame's name.
                    if (frame == null || !frame.name.equals(token.text)) {
                        throw new TemplateException("Unexpected {/" + token.text + "}" + (frame == null ? "" : ", expected {/" + frame.name + "}"));
                    }
                    current = frame.parent;
                    current.add(frame.factory.initialize(frame.blocks));
                }
                default -> { } // comment
            }
        }
        if (!sections.isEmpty()) {
            throw new TemplateException("Unterminated section {#" + sections.peek().name + "}");
        }
        return root;
    }
}
