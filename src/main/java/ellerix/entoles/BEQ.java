/*
 * Encodes a branch-if-equal word with a 6-bit label offset in bits 0–5, rs in bits 6–8 and the BEQ
 * opcode in bits 12–15. The label is resolved only when getValue runs.
 */
package ellerix.entoles;

import ellerix.Pools;
import ellerix.utils.Tools;

public class BEQ implements Command {

  private BEQ() {
  }
  private String jump = null;
  private int rs = 0;
  private int address;

  public BEQ(int rs, String label) {
    this.jump = label;
    this.rs = rs;
    this.address = Pools.countComm();
  }

  @Override
  public int getValue() {
    if (!Pools.labels().containsKey(jump)) {
      throw new RuntimeException("Label not found: " + jump);
    }
    // For example, label 10 and address 5 give 10 - 5 - 3 = 2. Offsets out of range only print a
    // warning and are then cut to 6 bits.
    int ret = Pools.labels().get(jump) - address - 3;
    if (ret > 31 || ret <= -32) {
      System.out.println("Pithano lathos sto " + Pools.labels().get(jump) + ".");
    }
    ret = Tools.fix(ret, 6, 0);
    ret |= Tools.fix(rs, 3, 6);
    ret |= Tools.fix(BEQ, 4, 12);
    return ret;

  }
}
