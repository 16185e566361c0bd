/*
 * Writes a memory initialization file. The constructor emits the WIDTH/DEPTH header with unsigned
 * radixes. Each append writes the next sequential address with its decimal value. Close fills
 * every unwritten address with the default value, then ends the file. Calls must run in the order
 * construct, append, close, and the counter is not checked against depth.
 */
package ellerix.utils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class FilePrinter implements Closeable {

  private PrintStream out;

  private FilePrinter() {
  }
  private int width = 16;
  private int depth = 8192;
  private int defaultValue = 0;
  private int counter = 0;

  public FilePrinter(String Filename, int Width, int Depth, int DefaultValue) throws FileNotFoundException {
    out = new PrintStream(new BufferedOutputStream(new FileOutputStream(Filename)));

    // Negative width and depth are made positive; zero stays zero.
    width = Width > 0 ? Width : -Width;
    depth = Depth > 0 ? Depth : -Depth;
    defaultValue = DefaultValue;

    out.println("WIDTH=" + width + ";");
    out.println("DEPTH=" + depth + ";");
    out.println();
    out.println("ADDRESS_RADIX=UNS;");
    out.println("DATA_RADIX=UNS;");
    out.println();
    out.println("CONTENT BEGIN");

  }

  public FilePrinter(String filename) throws FileNotFoundException {
    this(filename, 16, 8192, 0);
  }

  public FilePrinter(String filename, int depth) throws FileNotFoundException {
    this(filename, 16, depth, 0);
  }

  @Override
  public void close() {
    // For example, depth 8192 after 3 appends writes "[3..8191] : 0;".
    if (counter < depth) {
      out.println("[" + counter + ".." + (depth - 1) + "] : " + defaultValue + ";");
    }
    out.println("END;");
    out.println();
    out.close();
  }

  public void append(int num) {
    out.println((counter++) + " : " + num + ";");
  }

}
