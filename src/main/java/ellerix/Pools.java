/*
 * Keeps, in static state for the whole run, what the tree walk collects: commands and data words
 * in the order added, which Main reads back to write output, and labels mapped to command counts.
 */
package ellerix;

import java.util.Hashtable;
import java.util.Stack;

import ellerix.entoles.Command;
import ellerix.utils.Tools;

public class Pools {
    
    private Pools(){}

    private static int comCount = 0;
    private static int dataCount = 0;
    @SuppressWarnings("nls")
    private static Hashtable<String, Integer> labels = new Hashtable<String, Integer>();
    public static Hashtable<String, Integer> labels()
    {
        return labels;
        
    }

    private static Stack<Command> commands = new Stack<Command>();
    public static Stack<Command> commands()
    {
        return commands;
        
    }
    
    private static Stack<Integer> dataSt = new Stack<Integer>();
    static
    {
        // Presets main to command count 0; a later main label replaces this entry.
        labels.put("main", 0);
    }
    
    public static Stack<Integer> datas()
    {
        return dataSt;
        
    }
    
    public static void addData(int c)
    {
        dataCount++;
        if (c<0)
            c = Tools.fix(c, 16,0);
        dataSt.push(c);
    }
    
    public static void addComm(Command c)
    {
        comCount++;
        commands.push(c);
    }
    
    public static void addLabel(String label)
    {
        // The label gets the count of commands added so far, which is the index of the next one:
        // after three commands a label maps to 3.
        labels.put(label, comCount);
    }
    
    public static int countComm()
    {
        return comCount;
    }

    public static int countData()
    {
        return dataCount;
    }

}
