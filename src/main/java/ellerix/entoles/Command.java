/*
 * Common contract for encoded instructions: getValue returns the packed instruction word.
 */
package ellerix.entoles;

import ellerix.utils.Finals;

public interface Command extends Finals {

  int getValue();
}
