package ellerix.utils;

public class Tools {

  private Tools() {

  }

  /**
   * Returns the number of significant bits: log(5) is 3, log(0) is 0, any negative gives 32.
   */
  public static int log(int num) {
    int i = 0;
    while (num != 0) {
      num >>>= 1;
      i++;
    }
    return i;
  }

  // Keeps the lowest 'length' bits of number and moves them up to bit position 'start'.
  public static int fix(int number, int length, int start) {
    number <<= (32 - length);
    number >>>= (32 - length - start);

    return number;
  }
}
