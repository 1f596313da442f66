package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;

/** VPrinting is the Voyager container SERVER for the Java class -
 <small><TT><U>COM.objectspace.jgl.algorithms.Printing</U></TT></small>.
 */

public class VPrinting extends VObject
{
     private static final Token __classname = new Token("COM.objectspace.jgl.algorithms.Printing");
     /**
      * Key for toString(Container, String). The trailing Ljava.lang.String; marks a String result,
      * which is why the plain overload below casts readObject to String. The parameters are
      * container first, then delimiter.
      */
     private static final Token __class0 = new Token("toString(LCOM.objectspace.jgl.Container;Ljava.lang.String;)Ljava.lang.String;");
     /**
      * Key for toString over an iterator range: two InputIterator values, from then to, with a
      * String result.
      */
     private static final Token __class1 = new Token("toString(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;)Ljava.lang.String;");
     /**
      * print and println keys end in V, a void return. Their plain overloads therefore read no
      * value and only call rethrowException on the Result.
      */
     private static final Token __class2 = new Token("print(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;)V");
     /**
      * Container form of print: a single Container argument and a void result.
      */
     private static final Token __class3 = new Token("print(LCOM.objectspace.jgl.Container;)V");
     private static final Token __class4 = new Token("println(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;)V");
     /**
      * Container form of println; it differs from the print key only by name.
      */
     private static final Token __class5 = new Token("println(LCOM.objectspace.jgl.Container;)V");

    protected void __register() {}
    // Registers this class type with Voyager.
    static{ __register(new VPrinting()); }

    /**
     * Used internally to register this class with Voyager.
     */
    public VPrinting() { }

    /**
     * Returns the name of the wrapped Java class.
     */
    public String getOriginalClassName() { return "COM.objectspace.jgl.algorithms.Printing"; }

    /**
     * Tells Voyager whether the wrapped class is an interface; it is not.
     */
    public boolean originalIsInterface() { return false; }

    /**
     * Constructs a VPrinting instance connected
     * to the given subspace.
     */
    public VPrinting (COM.objectspace.voyager.space.VSubspace space) throws COM.objectspace.voyager.VoyagerException {
        super();
        __connectTo(space);
    }

    /**
     Constructs a string out of the contents of objects of the specified container type.
     @param con    The specified container to print.
     @param delim  The specified delimiter to appear between objects.
     */
    public static Result toString(COM.objectspace.jgl.Container con, String delim, COM.objectspace.voyager.Messenger __messenger, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // Container first, then delimiter, in the order of the __class0 key. Swapping the two
        // writes would put the String where the remote side expects the Container.
        __messenger.writeObject(con);
        __messenger.writeObject(delim);
        return __staticMethod(__space,__classname,__messenger,__class0,__millis);
    }

    /**
     Constructs a string out of the contents of objects of the specified container type.
     @param con    The specified container to print.
     @param delim  The specified delimiter to appear between objects.
     */
    public static Result toString(COM.objectspace.jgl.Container con, String delim, COM.objectspace.voyager.Messenger __messenger, String __space) throws COM.objectspace.voyager.VoyagerException {
        // Forwards with __millis of 0; the String stays in the returned Result.
        return toString(con,delim,__messenger,__space,0);
    }

    /**
     Constructs a string out of the contents of objects of the specified container type.
     @param con    The specified container to print.
     @param delim  The specified delimiter to appear between objects.
     */
    public static String toString(COM.objectspace.jgl.Container con, String delim, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // The cast to String relies on the __class0 key's String return. Each call uses a new
        // default messenger.
        return (String)toString(con,delim,__newStaticDefaultMessenger(),__space,__millis).readObject();
    }

    /**
     Constructs a string out of the contents of objects of the specified container type.
     @param con    The specified container to print.
     @param delim  The specified delimiter to appear between objects.
     */
    public static String toString(COM.objectspace.jgl.Container con, String delim, String __space) throws COM.objectspace.voyager.VoyagerException {
        return toString(con,delim,__space,0);
    }

    /**
     Constructs a string out of the contents of objects in the range [from, to).
     @param from  An input iterator marking the start of the range to include.
     @param to    An input iterator marking the end of the range.
     */
    public static Result toString(COM.objectspace.jgl.InputIterator from, COM.objectspace.jgl.InputIterator to, COM.objectspace.voyager.Messenger __messenger, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // from before to, matching the __class1 key. The range is half-open, [from, to).
        __messenger.writeObject(from);
        __messenger.writeObject(to);
        return __staticMethod(__space,__classname,__messenger,__class1,__millis);
    }

    /**
     Constructs a string out of the contents of objects in the range [from, to).
     @param from  An input iterator marking the start of the range to include.
     @param to    An input iterator marking the end of the range.
     */
    public static Result toString(COM.objectspace.jgl.InputIterator from, COM.objectspace.jgl.InputIterator to, COM.objectspace.voyager.Messenger __messenger, String __space) throws COM.objectspace.voyager.VoyagerException {
        return toString(from,to,__messenger,__space,0);
    }

    /**
     Constructs a string out of the contents of objects in the range [from, to).
     @param from  An input iterator marking the start of the range to include.
     @param to    An input iterator marking the end of the range.
     */
    public static String toString(COM.objectspace.jgl.InputIterator from, COM.objectspace.jgl.InputIterator to, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // Reads the String result; the cast matches the return type in the __class1 key.
        return (String)toString(from,to,__newStaticDefaultMessenger(),__space,__millis).readObject();
    }

    /**
     Constructs a string out of the contents of objects in the range [from, to).
     @param from  An input iterator marking the start of the range to include.
     @param to    An input iterator marking the end of the range.
     */
    public static String toString(COM.objectspace.jgl.InputIterator from, COM.objectspace.jgl.InputIterator to, String __space) throws COM.objectspace.voyager.VoyagerException {
        return toString(from,to,__space,0);
    }

    /**
     Prints the elements of the specified collection of
     objects in the range [from, to).
     @param from  An input iterator marking the start of the range to include.
     @param to    An input iterator marking the end of the range.
     */
    public static Result print(COM.objectspace.jgl.InputIterator from, COM.objectspace.jgl.InputIterator to, COM.objectspace.voyager.Messenger __messenger, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        __messenger.writeObject(from);
        __messenger.writeObject(to);
        // Returns the Result without checking it; a caller using this form must call
        // rethrowException itself to see a failure.
        return __staticMethod(__space,__classname,__messenger,__class2,__millis);
    }

    /**
     Prints the elements of the specified collection of
     objects in the range [from, to).
     @param from  An input iterator marking the start of the range to include.
     @param to    An input iterator marking the end of the range.
     */
    public static Result print(COM.objectspace.jgl.InputIterator from, COM.objectspace.jgl.InputIterator to, COM.objectspace.voyager.Messenger __messenger, String __space) throws COM.objectspace.voyager.VoyagerException {
        return print(from,to,__messenger,__space,0);
    }

    /**
     Prints the elements of the specified collection of
     objects in the range [from, to).
     @param from  An input iterator marking the start of the range to include.
     @param to    An input iterator marking the end of the range.
     */
    public static void print(COM.objectspace.jgl.InputIterator from, COM.objectspace.jgl.InputIterator to, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // A void call has no value to read, so rethrowException is the step that turns a failed
        // remote call into an exception here; without it, a failure would pass unnoticed.
        print(from,to,__newStaticDefaultMessenger(),__space,__millis).rethrowException();
    }

    /**
     Prints the elements of the specified collection of
     objects in the range [from, to).
     @param from  An input iterator marking the start of the range to include.
     @param to    An input iterator marking the end of the range.
     */
    public static void print(COM.objectspace.jgl.InputIterator from, COM.objectspace.jgl.InputIterator to, String __space) throws COM.objectspace.voyager.VoyagerException {
        print(from,to,__space,0);
    }

    /**
     Prints the elements of the specified collection of
     objects of the specified container type.
     @param con   The specified container to print.
     */
    public static Result print(COM.objectspace.jgl.Container con, COM.objectspace.voyager.Messenger __messenger, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        __messenger.writeObject(con);
        return __staticMethod(__space,__classname,__messenger,__class3,__millis);
    }

    /**
     Prints the elements of the specified collection of
     objects of the specified container type.
     @param con   The specified container to print.
     */
    public static Result print(COM.objectspace.jgl.Container con, COM.objectspace.voyager.Messenger __messenger, String __space) throws COM.objectspace.voyager.VoyagerException {
        return print(con,__messenger,__space,0);
    }

    /**
     Prints the elements of the specified collection of
     objects of the specified container type.
     @param con   The specified container to print.
     */
    public static void print(COM.objectspace.jgl.Container con, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // As in the iterator form, rethrowException is what surfaces a failed print of the
        // container.
        print(con,__newStaticDefaultMessenger(),__space,__millis).rethrowException();
    }

    /**
     Prints the elements of the specified collection of
     objects of the specified container type.
     @param con   The specified container to print.
     */
    public static void print(COM.objectspace.jgl.Container con, String __space) throws COM.objectspace.voyager.VoyagerException {
        print(con,__space,0);
    }

    /**
     Prints the elements of the specified collection of
     objects in the range [from, to) in a linear list.
     @param from  An input iterator marking the start of the range to include.
     @param to    An input iterator marking the end of the range.
     */
    public static Result println(COM.objectspace.jgl.InputIterator from, COM.objectspace.jgl.InputIterator to, COM.objectspace.voyager.Messenger __messenger, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        __messenger.writeObject(from);
        __messenger.writeObject(to);
        return __staticMethod(__space,__classname,__messenger,__class4,__millis);
    }

    /**
     Prints the elements of the specified collection of
     objects in the range [from, to) in a linear list.
     @param from  An input iterator marking the start of the range to include.
     @param to    An input iterator marking the end of the range.
     */
    public static Result println(COM.objectspace.jgl.InputIterator from, COM.objectspace.jgl.InputIterator to, COM.objectspace.voyager.Messenger __messenger, String __space) throws COM.objectspace.voyager.VoyagerException {
        return println(from,to,__messenger,__space,0);
    }

    /**
     Prints the elements of the specified collection of
     objects in the range [from, to) in a linear list.
     @param from  An input iterator marking the start of the range to include.
     @param to    An input iterator marking the end of the range.
     */
    public static void println(COM.objectspace.jgl.InputIterator from, COM.objectspace.jgl.InputIterator to, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // Surfaces any failure from the remote println call; nothing else is read from the Result.
        println(from,to,__newStaticDefaultMessenger(),__space,__millis).rethrowException();
    }

    /**
     Prints the elements of the specified collection of
     objects in the range [from, to) in a linear list.
     @param from  An input iterator marking the start of the range to include.
     @param to    An input iterator marking the end of the range.
     */
    public static void println(COM.objectspace.jgl.InputIterator from, COM.objectspace.jgl.InputIterator to, String __space) throws COM.objectspace.voyager.VoyagerException {
        println(from,to,__space,0);
    }

    /**
     Prints the elements of the specified collection of
     objects in the specified container type in a linear list.
     @param con   The specified container to print.
     */
    public static Result println(COM.objectspace.jgl.Container con, COM.objectspace.voyager.Messenger __messenger, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        __messenger.writeObject(con);
        return __staticMethod(__space,__classname,__messenger,__class5,__millis);
    }

    /**
     Prints the elements of the specified collection of
     objects in the specified container type in a linear list.
     @param con   The specified container to print.
     */
    public static Result println(COM.objectspace.jgl.Container con, COM.objectspace.voyager.Messenger __messenger, String __space) throws COM.objectspace.voyager.VoyagerException {
        return println(con,__messenger,__space,0);
    }

    /**
     Prints the elements of the specified collection of
     objects in the specified container type in a linear list.
     @param con   The specified container to print.
     */
    public static void println(COM.objectspace.jgl.Container con, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // Surfaces any failure from the remote println of the container through rethrowException.
        println(con,__newStaticDefaultMessenger(),__space,__millis).rethrowException();
    }

    /**
     Prints the elements of the specified collection of
     objects in the specified container type in a linear list.
     @param con   The specified container to print.
     */
    public static void println(COM.objectspace.jgl.Container con, String __space) throws COM.objectspace.voyager.VoyagerException {
        println(con,__space,0);
    }

}
