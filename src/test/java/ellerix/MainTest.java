/*
 * Tests the assembler end to end: each test writes assembly source into a fresh temporary
 * directory, runs the assembler in a child JVM with that directory as its working directory, and
 * checks the exit code, the captured stdout and stderr, and the memory files written under EXE.
 * The helpers build on each other: run starts the process and stores its output in out and err,
 * assemble writes prog.s and calls run, program prefixes HEADER and strips the fixed leading and
 * trailing words, and words parses the explicit address lines of a memory file.
 */
package ellerix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Pools holds one assembly per process, so each assembly runs ellerix.Main in a child JVM, as a
 * user runs it.
 */
class MainTest
{
    private static final String HEADER = ".text\n.globl main\nmain:\n";
    /**
     * The word the assembler emits for nop; it also fills address 0 and most of the words appended
     * after the code.
     */
    private static final int NOP = 20480;

    @TempDir
    Path dir;

    /**
     * Output of the most recent run, overwritten by each call.
     */
    private String out;
    private String err;

    private int run(String... args) throws IOException, InterruptedException
    {
        List<String> command = new ArrayList<>(Arrays.asList(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "ellerix.Main"));
        command.addAll(Arrays.asList(args));
        // Output goes to files rather than pipes, so nothing has to drain the child's output while
        // waitFor blocks.
        Process p = new ProcessBuilder(command).directory(dir.toFile())
                .redirectOutput(dir.resolve("out.txt").toFile())
                .redirectError(dir.resolve("err.txt").toFile()).start();
        int code = p.waitFor();
        out = Files.readString(dir.resolve("out.txt"));
        err = Files.readString(dir.resolve("err.txt"));
        return code;
    }

    private int assemble(String source) throws IOException, InterruptedException
    {
        Files.writeString(dir.resolve("prog.s"), source);
        return run(dir.resolve("prog.s").toString());
    }

    /** The words of a memory file, in address order. */
    private static List<Integer> words(Path file) throws IOException
    {
        List<Integer> words = new ArrayList<>();
        // Only single-address lines match; range lines such as [4..16383] : 0; start with a
        // bracket and are skipped, so the list holds just the explicitly written words.
        Matcher m = Pattern.compile("(?m)^(\\d+) : (\\d+);$").matcher(Files.readString(file));
        while (m.find())
        {
            // Requires consecutive addresses from 0, so each word's list index equals its address.
            assertEquals(words.size(), Integer.parseInt(m.group(1)));
            words.add(Integer.parseInt(m.group(2)));
        }
        return words;
    }

    private List<Integer> program(String body) throws IOException, InterruptedException
    {
        assemble(HEADER + body);
        assertEquals("", err);
        List<Integer> words = words(dir.resolve("EXE").resolve("instructions.mipsp"));
        // Drops the nop at address 0 and the six words appended after the code, so index 0 is the
        // first body instruction; four li lines, for example, give 11 words and a list of four.
        return words.subList(1, words.size() - 6);
    }

    @Test
    void assemblesEveryInstructionAndTheDataIntoEXE() throws Exception
    {
        String source = "# every instruction\n\n" + HEADER
                + "\tli $t1, 0x1f\n"
                + "loop:\taddi $t1, $t1, -1   # count down\n"
                + "\tadd $t2, $t1, $3\n"
                + "\tsub $t3, $zero, $sp\n"
                + "\tand $t4, $t1, $t2\n"
                + "\tor $t5, $t1, $t2\n"
                + "\tgeq $t6, $t1\n"
                + "\tnot $t1, $t2\n"
                + "\tsw $t1, 4($sp)\n"
                + "\tlw $t2, ($sp)\n"
                + "\tbeq $t1, end\n"
                + "\tj loop\n"
                + "loop2: nop\n"
                + "end:\n\n"
                + "\tnop\n"
                + ".data\n"
                + "x: .word 1, -2, 0x3\n"
                + "y: .word 017\n";
        assertEquals(0, assemble(source));
        assertEquals("Process Completed", out.trim());

        // The notes count addresses from li as 0, one less than the list index because of the
        // leading nop; beq subtracts 3 and j subtracts 2 from target minus current address.
        List<Integer> expected = List.of(NOP,
                12831, // li: opcode 3, rd 1, rs 0, imm 31
                12927, // addi: opcode 3, rd 1, rs 1, imm -1 in six bits
                1112, // add: function 0, rd 2, rs 1, rt 3
                1593, // sub: function 1, rd 3, rs 0, rt 7
                2130, // and: function 2, rd 4, rs 1, rt 2
                2643, // or: function 3, rd 5, rs 1, rt 2
                3140, // geq: function 4, rd 6, rs 1
                645, // not: function 5, rd 1, rs 2
                5060, // sw: opcode 1, rd 1, rs 7, imm 4
                9664, // lw: opcode 2, rd 2, rs 7, imm 0
                16448, // beq: opcode 4, rs 1, to end (13) from 10: 13 - 10 - 3 = 0
                65524, // j: to loop (1) from 11: 1 - 11 - 2 = -12 in twelve bits
                NOP, NOP, NOP, NOP, NOP, NOP, NOP, 24576);
        Path exe = dir.resolve("EXE");
        assertEquals(expected, words(exe.resolve("instructions.mipsp")));
        // Data words are 16-bit two's complement, so -2 becomes 65534, and 017 is octal 15; line
        // separators are normalised so the comparison holds on any platform.
        assertEquals("WIDTH=16;\nDEPTH=16384;\n\nADDRESS_RADIX=UNS;\nDATA_RADIX=UNS;\n\n"
                + "CONTENT BEGIN\n0 : 1;\n1 : 65534;\n2 : 3;\n3 : 15;\n[4..16383] : 0;\nEND;\n\n",
                Files.readString(exe.resolve("data.mipsp")).replace(System.lineSeparator(), "\n"));
        // Twenty-one explicit words (0 to 20) are written and the rest of the 8192-word
        // instruction memory is given as one zero range.
        assertTrue(Files.readString(exe.resolve("instructions.mipsp")).contains("[21..8191] : 0;"));

        // A second run while EXE exists writes to EXE(0) instead of overwriting it.
        assertEquals(0, assemble(source));
        assertEquals(expected, words(dir.resolve("EXE(0)").resolve("instructions.mipsp")));
        assertTrue(Files.exists(dir.resolve("EXE(0)").resolve("data.mipsp")));
    }

    @Test
    void reportsCheckedMistakesAndWritesNothing() throws Exception
    {
        assertEquals(1, assemble(HEADER
                + "\tadd $t7, $t1, $t2\n    sub $t1, $8, $t2\n  addi $t1, $t1, 64\n"));
        String n = System.lineSeparator();
        // Columns are 1-based and count a tab as one; the caret line echoes the leading tab and
        // pads with spaces, so the caret sits under the offending register digit or literal.
        // Register errors print the number after "Invalid Value :", while these literal errors
        // print -2147483648.
        assertEquals("[4,8]: Invalid Value :7" + n + "\tadd $t7, $t1, $t2" + n + "\t      ^" + n + n
                + "[5,15]: Invalid Value :8" + n + "    sub $t1, $8, $t2" + n + "              ^" + n + n
                + "[6,18]: Invalid Value: -2147483648" + n + "  addi $t1, $t1, 64" + n
                + "                 ^" + n + n + "3 errors found." + n, err);
        assertFalse(Files.exists(dir.resolve("EXE")));
    }

    @Test
    void stopsOnMalformedSourceAndWritesNothing() throws Exception
    {
        // The comma after the first register is missing, so the parser stops at column 10, the
        // second $, and the failure reaches stderr as an exception message.
        assertEquals(1, assemble(HEADER + " add $t1 $t1, $t2\n"));
        assertTrue(err.contains("mips16.parser.ParserException: [4,10] expecting: ','"), err);
        assertFalse(Files.exists(dir.resolve("EXE")));
    }

    @Test
    void asksForAFileAndRefusesAMissingOne() throws Exception
    {
        // With no argument the child prints a usage message and exits 0.
        assertEquals(0, run());
        assertEquals("Doste san parametro to arheio pou thelete na ginei assembling.", out.trim());
        assertEquals(1, run(dir.resolve("missing.s").toString()));
        assertTrue(err.contains("File not found."), err);
    }

    @Test
    void readsNumberFormsWithinSevenBits() throws Exception
    {
        // li $t1 encodes as 12800 plus a six-bit immediate: 10, octal 017 = 15, hex 0x1F = 31, and
        // --5 gives 59, which is -5 in six bits.
        assertEquals(List.of(12810, 12815, 12831, 12859),
                program("li $t1, 10\nli $t1, 017\nli $t1, 0x1F\nli $t1, --5\n"));

        // For -65 the column points at the digit after the minus sign; 08 is rejected as a number
        // and $t0 is refused as a destination.
        assemble(HEADER + "li $t1, -65\nli $t1, 08\nli $t0, 1\n");
        assertTrue(err.contains("[4,10]: Invalid Value: -2147483648"), err);
        assertTrue(err.contains("[5,9]: Invalid Value: -2147483648"), err);
        assertTrue(err.contains("[6,6]: Invalid Value :0"), err);
        assertTrue(err.endsWith("3 errors found." + System.lineSeparator()), err);
    }

    @Test
    void keepsDataWithinSevenBitsAndReportsTheRest() throws Exception
    {
        // 63 and -64 are accepted; -64 is stored as 65536 - 64 = 65472.
        assemble(HEADER + "nop\n.data\nd: .word 63, -64\n");
        assertEquals("", err);
        assertEquals(List.of(63, 65472), words(dir.resolve("EXE").resolve("data.mipsp")));

        assemble(HEADER + "nop\n.data\nd: .word 1, 100, -65\n");
        assertTrue(err.contains("[6,13]: Invalid Value: -2147483648"), err);
        assertTrue(err.contains("[6,19]: Invalid Value: -2147483648"), err);
        assertTrue(err.endsWith("2 errors found." + System.lineSeparator()), err);
        // Reported errors leave no output directory, so no EXE(0) appears even though EXE exists
        // from the first run.
        assertFalse(Files.exists(dir.resolve("EXE(0)")));
    }

    @Test
    void encodesBranchAndJumpOffsetsFromLabelsBeforeAndAfter() throws Exception
    {
        // With main at address 0: j ahead is 3 - 0 - 2 = 1; beq at 1 back to 1 is 1 - 1 - 3 = -3,
        // 61 in six bits, with rs 2 shifted by 6; j main from 4 is 0 - 4 - 2 = -6, 4090 in twelve
        // bits.
        assertEquals(List.of(0xF000 | 1, 16384 | 2 << 6 | 61, NOP, NOP, 0xF000 | 4090),
                program("j ahead\nback: beq $2, back\nnop\nahead: nop\nj main\n"));
    }

    @Test
    void warnsOfABranchOrJumpOutOfReach() throws Exception
    {
        StringBuilder body = new StringBuilder("beq $zero, far\nbeq $zero, far\nj farther\nj farther\n");
        for (int i = 0; i < 2048; i++)
            body.append("nop\n");
        // Inserting after 31 nops puts far at address 4 + 31 = 35; farther follows all 2048 nops
        // at 2052.
        body.insert(body.indexOf("nop\n") + 4 * 31, "far:\n");
        body.append("farther: nop\n");
        List<Integer> words = program(body.toString());
        // Only the first beq (35 - 0 - 3 = 32) and the first j (2052 - 2 - 2 = 2048) exceed their
        // signed fields, so one warning naming each target address appears on stdout, err stays
        // empty and the words are still written.
        assertEquals("Pithano lathos sto 35." + System.lineSeparator() + "Pithano lathos sto 2052."
                + System.lineSeparator() + "Process Completed", out.trim());
        // The out-of-reach offsets are written as their bit patterns, while 31 and 2047, the
        // largest in reach, pass unchanged.
        assertEquals(16384 | 32, (int) words.get(0));
        assertEquals(16384 | 31, (int) words.get(1));
        assertEquals(0xF000 | 2048, (int) words.get(2));
        assertEquals(0xF000 | 2047, (int) words.get(3));
    }
}
