/*
 * Encodes a jump whose 12-bit label offset fills bits 0–11, with JUMP setting all four top bits.
 * The label is looked up only in getValue.
 */
package ellerix.entoles;

import ellerix.Pools;
import ellerix.utils.Tools;

public class J implements Command {

  private J() {
  }
  private String jump = null;
  private int address;

  public J(String label) {
    this.jump = label;
    this.address = Pools.countComm();
  }

  @Override
  public int getValue() {
    if (!Pools.labels().containsKey(jump)) {
      throw new RuntimeException("Label not found: " + jump);
    }
    int ret = Pools.labels().get(jump) - address - 2;
    if (ret > 2047 || ret <= -2048) {
      System.out.println("Pithano lathos sto " + Pools.labels().get(jump) + ".");
    }
    // For example, target 3 at address 10 gives -9, whose low 12 bits are 0xFF7; ORing in JUMP
    // makes 0xFFF7.
    ret = Tools.fix(ret, 12, 0);
    ret |= JUMP;
    return ret;

  }

}
