package ellerix.entoles;

import ellerix.utils.Tools;

public class R implements Command {

  private R() {
  }
  private int command = 0;

  public R(int function, int rd, int rs, int rt) {
    command = Tools.fix(function, 3, 0);
    command |= Tools.fix(rt, 3, 3);
    command |= Tools.fix(rs, 3, 6);
    command |= Tools.fix(rd, 3, 9);
  }

  @Override
  public int getValue() {
    return command;
  }
}
