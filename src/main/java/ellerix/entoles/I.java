/*
 * Packs an immediate instruction once, at construction: imm goes in bits 0–5, rs in 6–8, rd in
 * 9–11 and the opcode in 12–15. Excess bits of each field are dropped.
 */
package ellerix.entoles;

import ellerix.utils.Tools;

public class I implements Command {

  private I() {
  }
  private int command = 0;

  public I(int opcode, int rd, int rs, int imm) {
    command = Tools.fix(imm, 6, 0);

    command |= Tools.fix(rs, 3, 6);
    command |= Tools.fix(rd, 3, 9);
    command |= Tools.fix(opcode, 4, 12);
  }

  @Override
  public int getValue() {
    return command;
  }
}
