/*
 * Creates a new output directory inside a given folder and writes instructions and data to two
 * memory files there. The directory is EXE, or the first EXE(i) not yet present when EXE exists.
 * Instructions get an 8192-word file and data a 16384-word file. Close must be called to pad and
 * finish both.
 */
package ellerix.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;

import ellerix.entoles.Command;

public class ToExec implements Closeable, Finals {

  private File destination;

  private ToExec() {
  }
  private FilePrinter instr = null, data = null;

  public ToExec(String Path) {

    File path = new File(Path);
    if (!path.isDirectory()) {
      System.err.println("Path is not a directory...");
      throw new RuntimeException("Path is not a directory...");
    }
    if ((destination = new File(path, "EXE")).exists()) {
      for (int i = 0; (destination = new File(path, "EXE(" + i + ")")).exists(); i++) {
      }
    }

    try {
      destination.mkdirs();
      instr = new FilePrinter(new File(destination, "instructions.mipsp").getPath());
      data = new FilePrinter(new File(destination, "data.mipsp").getPath(), 16 * 1024);
    } catch (FileNotFoundException ex) {
      System.err.println("File Not Found.");
      throw new RuntimeException("File Not Found.", ex);
    }
  }

  public void addCommand(int command) {
    instr.append(command);
  }

  public void addCommand(Command command) {
    // getValue runs here, so every label used by a BEQ or J must already be registered, or this
    // throws.
    instr.append(command.getValue());
  }

  public void addData(int... Data) {
    for (int i = 0; i < Data.length; i++) {
      data.append(Data[i]);
    }
  }

  @Override
  public void close() {
    // Each close is guarded on its own, so a failure on the instruction file still lets the data
    // file close.
    try {
      instr.close();
    } catch (Throwable t) {
    }
    try {
      data.close();
    } catch (Throwable t) {
    }
  }

}
