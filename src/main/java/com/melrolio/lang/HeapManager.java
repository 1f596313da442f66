/*
 * Wraps garbage collection and heap reporting around three system properties read once at class
 * load. When the smart collector is enabled, the static block starts a daemon thread running
 * SmartGarbageCollector, and gc() only asks that thread to collect, and only while free memory is
 * below the minimum; otherwise gc() calls System.gc() directly on every call. Callers and the
 * thread share one CommandNotifier, a single-slot mailbox guarded by its monitor. Static fields
 * initialize in textual order, so the flags are set before the static block reads them.
 */
package com.melrolio.lang;

/**
 * Optional background collector driven by system properties named after this class, e.g.
 * com.melrolio.lang.HeapManager.enableSmartGC=true.
 */
public class HeapManager {
    
    /**
     * With the collector thread running this returns at once, and any collection happens later on
     * that thread.
     */
    public static void gc() {
        if (getSmartGarbageCollector() != null) {
            if (Runtime.getRuntime().freeMemory() < getMinimumFreeMemory())
                getSmartGarbageCollector().gc();
        } else
            System.gc();
    }
    
    /**
     * The percentage is truncated: 3,000,000 used of 8,000,000 total is 37.5, shown as 37%.
     */
    public static String generateHeapStats() {
        long    freeMemory = Runtime.getRuntime().freeMemory();
        long    totalMemory = Runtime.getRuntime().totalMemory();
        long    usedMemory = totalMemory - freeMemory;
        return new StringBuffer()
            .append("Heap memory used: ")
            .append(usedMemory)
            .append(" of ")
            .append(totalMemory)
            .append(" bytes (")
            .append((int)(((double)usedMemory / totalMemory) * 100))
            .append("%).")
            .toString();
    }
    
    public static boolean getEnableSmartGC() {
        return enableSmartGC;
    }

    /**
     * Parses leading digits plus an optional k, m or g suffix in either case; trace "4m": bytes is
     * 4, then 'm' multiplies by 1,048,576 giving 4,194,304. No digits gives 0, an unrecognised
     * letter leaves the count unscaled, and a digit run too long for a long throws
     * NumberFormatException.
     */
    private static long convertMemorySpecToLong(String memorySpec) {
        long        bytes = 0;
        StringBuffer    bytesBuf =
            new StringBuffer(memorySpec.length());
        int i = 0;
        
        // Skip leading whitespace.
        for (; i < memorySpec.length() &&
                Character.isWhitespace(memorySpec.charAt(i)); i++)
            ;
        
        // Copy all leading digits into the buffer.
        for (; i < memorySpec.length() &&
                Character.isDigit(memorySpec.charAt(i)); i++)
            bytesBuf.append(memorySpec.charAt(i));
        
        // Assign the byte count, if present.
        if (bytesBuf.length() > 0)
            bytes = Long.parseLong(bytesBuf.toString());
        
        // See if there is a size specifier (kilobytes, megabytes, or gigabytes)
        // after any possible whitespace following the byte count.
        for (; i < memorySpec.length() &&
                Character.isWhitespace(memorySpec.charAt(i)); i++)
            ;
        if (i < memorySpec.length()) {
            switch (memorySpec.charAt(i)) {
                case 'k':
                case 'K':
                    bytes *= 1024;
                    break;
                case 'm':
                case 'M':
                    bytes *= 1024 * 1024;
                    break;
                case 'g':
                case 'G':
                    // 1024 * 1024 * 1024 is computed in int as 1,073,741,824, which fits, and is
                    // then multiplied into the long.
                    bytes *= 1024 * 1024 * 1024;
                    break;
            }
        }
        
        return bytes;
    }
    
    private static SmartGarbageCollector getSmartGarbageCollector() {
        return smartGarbageCollector;
    }
    
    private static boolean logGC() {
        return logGC;
    }
    
    private static long getMinimumFreeMemory() {
        return minimumFreeMemory;
    }
    
    /**
     * Runs on its own thread, acting on queued commands until EXIT arrives or the thread is
     * interrupted.
     */
    private static class SmartGarbageCollector implements Runnable {
        
        // The client-side methods are private; HeapManager.gc() queues a
        // collection only when free memory is below the configured minimum.
        
        private SmartGarbageCollector() {
        }
        
        private void gc() {
            getCommandNotifier().queueCommand(CommandNotifier.GC);
        }
        
        private void exit() {
            getCommandNotifier().queueCommand(CommandNotifier.EXIT);
        }
        
        public void run() {
            boolean done = false;
            
            do {
                // A wake-up with no command pending returns 0, which matches no case, so the loop
                // simply waits again.
                switch (getCommandNotifier().nextCommand()) {
                    case CommandNotifier.GC:
                        // When logGC is set, heap stats are printed before and after the
                        // collection so the effect can be compared.
                        if (logGC()) {
                            System.out.println(new StringBuffer()
                            .append("About to collect garbage in thread \"")
                            .append(Thread.currentThread().getName())
                            .append("\".")
                            .append(SystemUtils.getLineSeparator())
                            .append(HeapManager.generateHeapStats())
                            .toString());
                            System.out.flush();
                        }
                        System.gc();
                        if (logGC()) {
                            System.out.println(new StringBuffer()
                            .append("Done collecting garbage in thread \"")
                            .append(Thread.currentThread().getName())
                            .append("\".")
                            .append(SystemUtils.getLineSeparator())
                            .append(HeapManager.generateHeapStats())
                            .toString());
                            System.out.flush();
                        }
                        break;
                    case CommandNotifier.EXIT:
                        done = true;
                        break;
                }
            } while (!done);
        }
        
        private CommandNotifier getCommandNotifier() {
            return commandNotifier;
        }
        
        private final CommandNotifier   commandNotifier =
                new CommandNotifier();
        
        /**
         * Single-slot mailbox: a command queued before the previous one is taken overwrites it, so
         * repeated GC requests collapse into one collection.
         */
        private static class CommandNotifier {
            
            private CommandNotifier() {
            }
            
            /**
             * notify wakes the collector thread if it is blocked in nextCommand.
             */
            private synchronized void queueCommand(int commandCode) {
                this.commandCode = commandCode;
                notify();
            }
            
            private synchronized int nextCommand() {
                int nextCommand = 0;
                
                try {
                    // Waits only when the slot is empty, so a command queued earlier is returned
                    // at once; taking it resets the slot to 0.
                    if (commandCode == 0)
                        wait();
                    nextCommand = commandCode;
                    commandCode = 0;
                } catch (InterruptedException e) {
                    // An interrupt is treated the same as the EXIT command.
                    nextCommand = CommandNotifier.EXIT;
                    commandCode = 0;
                }
                
                return nextCommand;
            }
            
            /**
             * Codes start at 1 because 0 marks an empty slot.
             */
            private static final int    GC = 1;
            private static final int    EXIT = 2;
            
            private int commandCode;
        }
    }
    
    /**
     * Boolean.getBoolean is true only when the property equals "true" ignoring case; unset means
     * false.
     */
    private static final boolean    enableSmartGC =
            Boolean.getBoolean(HeapManager.class.getName() + ".enableSmartGC");
    private static final boolean    logGC =
            Boolean.getBoolean(HeapManager.class.getName() + ".logGC");
    /**
     * The default "4m" works out to 4,194,304 bytes.
     */
    private static final long         minimumFreeMemory =
            convertMemorySpecToLong(System.getProperty(
            HeapManager.class.getName() + ".minimumFreeMemory",
            "4m"));
    private static SmartGarbageCollector      smartGarbageCollector;
    private static Thread   smartGarbageCollectorThread;
    
    static {
        // Evaluated once at class load, so setting the property afterwards has no effect.
        if (getEnableSmartGC()) {
            smartGarbageCollector = new SmartGarbageCollector();
            smartGarbageCollectorThread =
                    new Thread(smartGarbageCollector,
                    "Smart Garbage Collector");
            // A daemon thread, so it does not keep the JVM alive on its own.
            smartGarbageCollectorThread.setDaemon(true);
            smartGarbageCollectorThread.start();
        }
    }
}
