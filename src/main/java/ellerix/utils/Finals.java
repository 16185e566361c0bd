/*
 * Shared constants: ALU function codes for the low 3 bits, and 4-bit opcodes. JUMP is already
 * shifted into bits 12–15.
 */
package ellerix.utils;

public interface Finals {

  public final static int ADD = 0, SUB = 1, AND = 2, OR = 3, GEQ = 4, NOT = 5;

  public final static int R = 0, SW = 1, LW = 2, ADDI = 3, BEQ = 4, NOP = 5, EOR = 6,
    JUMP = 0b1111 << 12;

}
