/*
 * Represents a named, ordered list of naming contexts, searched first to last, together with the
 * rules for choosing which environment a thread uses. A thread's current environment comes from
 * the thread itself when it implements Environmented, and from a ThreadLocal otherwise; when none
 * is set, the lazily built default shared environment is assigned. That default holds the VM,
 * system-properties and default naming contexts, each created on first use from factories that are
 * themselves created on first use, every one guarded by its own monitor. Each instance also owns a
 * token replacer whose lookups go through a PropertyAccessor over this environment.
 */
package com.melrolio.env;

import com.melrolio.lang.NamedObject;
import com.melrolio.lang.StringUtils;
import com.melrolio.lang.SystemUtils;
import com.melrolio.util.TokenVariableReplacer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class Environment extends NamedObject {

    public Environment() {
        this(null);
    }
    
    public Environment(String name) {
        super(name, true);
    }
    
    /**
     * Unnamed environments are identified by their identity hash code in hex, named ones by their
     * quoted name.
     */
    public String toString() {
        return new StringBuffer("environment ")
                    .append((getName() == null) 
                               ? Integer.toHexString(System.identityHashCode(this))
                               : StringUtils.quoteAsStringLiteral(getName()))
                    .toString();
    }
    
    /**
     * Wraps the stream in a writer that uses the platform default charset; the writer overload
     * flushes it, but nothing closes it.
     */
    public void dump(OutputStream out, String margin) throws IOException {
        dump(new OutputStreamWriter(out), margin);
    }
    
    /**
     * Writes the header at margin and each context two levels deeper, passing this environment to
     * each context's dump. For an empty margin the innermost margin is four spaces, so the dash
     * rule between contexts is 79 - 4 = 75 characters wide.
     */
    public void dump(Writer out, String margin) throws IOException {
        String lineSeparator = SystemUtils.getLineSeparator();
        if (margin == null)
            margin = "";
        String innerMargin = margin + "  ";
        String innermostMargin = innerMargin + "  ";
        out.write(margin);
        out.write(this.toString());
        out.write(lineSeparator);
        out.write(innerMargin);
        out.write("naming contexts in first-to-last-searched order:");
        out.write(lineSeparator);
        String rowSeparator = null;
        for (Iterator iter=getNamingContextList().iterator(); iter.hasNext(); ) {
            NamingContext nc = (NamingContext) iter.next();
            // A null separator marks the first context, so rules appear only between contexts and
            // never before the first.
            if (rowSeparator == null) {
                rowSeparator = StringUtils.repeat('-', 79 - innermostMargin.length());
            }
            else {
                out.write(innermostMargin);
                out.write(rowSeparator);
                out.write(lineSeparator);
            }
            nc.dump(out, innermostMargin, this);
        }
        out.flush();
    }
    
    /**
     * Both add methods go through getNamingContextList, so they throw
     * UnsupportedOperationException once modification is disallowed.
     */
    public void addNamingContext(NamingContext namingContext) {
        getNamingContextList().add(namingContext);
    }
    
    /**
     * The index is a search position; 0 makes the new context the first one searched.
     */
    public void addNamingContext(NamingContext namingContext, int index) {
        getNamingContextList().add(index, namingContext);
    }
    
    /**
     * Asks every context, in search order, to drop its cache.
     */
    public void invalidateNamingContextCaches() {
        for (Iterator iter=getNamingContextList().iterator(); iter.hasNext(); )
            ((NamingContext) iter.next()).invalidateCache();
    }
    
    /**
     * Holds the environment for threads that do not implement Environmented; each thread sees its
     * own value.
     */
    private static ThreadLocal threadLocalEnvironment = new ThreadLocal();
    
    public static Environment getCurrentThreadEnvironment() {
        return getCurrentThreadEnvironment(true);
    }

    /**
     * With create false this returns null when nothing is set. With create true the default shared
     * environment is stored as the thread's environment, so later calls return it directly.
     */
    public static Environment getCurrentThreadEnvironment(boolean create) {
        java.lang.Thread thread = java.lang.Thread.currentThread();
        Environment environment = (thread instanceof Environmented)
                                    ? ((Environmented) thread).getEnvironment()
                                    : getThreadLocalEnvironment();
        if ((environment == null) && create) {
            environment = getDefaultSharedEnvironment();
            setCurrentThreadEnvironment(environment);
        }
        return environment;
    }
    
    /**
     * Writes to the same place the getter reads: the thread itself if it implements Environmented,
     * otherwise the ThreadLocal.
     */
    public static void setCurrentThreadEnvironment(Environment environment) {
        java.lang.Thread thread = java.lang.Thread.currentThread();
        if (thread instanceof Environmented)
            ((Environmented) thread).setEnvironment(environment);
        else
            setThreadLocalEnvironment(environment);
    }
    
    private static Environment getThreadLocalEnvironment() {
        return (Environment) threadLocalEnvironment.get();
    }
    
    private static void setThreadLocalEnvironment(Environment environment) {
        threadLocalEnvironment.set(environment);
    }
    
    /**
     * Built once under its monitor, with contexts in the order VM, system properties, default;
     * because it is a FixedNamingContextsEnvironment, its list cannot be changed afterwards.
     */
    public static Environment getDefaultSharedEnvironment() {
        synchronized (defaultSharedEnvironmentMonitor) {
            if (defaultSharedEnvironment == null) {
                defaultSharedEnvironment = 
                    new FixedNamingContextsEnvironment(
                            "Default Shared Environment",
                            new NamingContext[] { getVmNamingContext(),
                                                  getSystemPropertiesNamingContext(),
                                                  getDefaultNamingContext() });
            }
        }
        return defaultSharedEnvironment;
    }
    private static Environment defaultSharedEnvironment;
    private final static Object defaultSharedEnvironmentMonitor = new Object();
    
    /**
     * Built once under its monitor, with no naming contexts and a read-only list.
     */
    public static Environment getEmptySharedEnvironment() {
        synchronized (emptySharedEnvironmentMonitor) {
            if (emptySharedEnvironment == null) {
                emptySharedEnvironment = 
                    new FixedNamingContextsEnvironment("Empty Shared Environment");
            }
        }
        return emptySharedEnvironment;
    }
    private static Environment emptySharedEnvironment;
    private final static Object emptySharedEnvironmentMonitor = new Object();

    /**
     * The unmodifiable view wraps the same list, so it shows every context added while
     * modification was allowed.
     */
    private final List namingContextList = new LinkedList();
    private final List unmodifiableNamingContextList = Collections.unmodifiableList(this.namingContextList);
    private boolean allowNamingContextListModification = true;
    
    /**
     * Returns the live list while modification is allowed and the read-only view otherwise; every
     * mutator in this class goes through here.
     */
    public List getNamingContextList() {
        return (getAllowNamingContextListModification() 
                   ? this.namingContextList 
                   : this.unmodifiableNamingContextList);
    }
    
    public void setAllowNamingContextListModification(boolean allow) {
        this.allowNamingContextListModification = allow;
    }
    
    public boolean getAllowNamingContextListModification() {
        return this.allowNamingContextListModification;
    }
    
    /**
     * Copies the list into a new array in search order.
     */
    public NamingContext[] getNamingContextArray() {
        NamingContext[] namingContexts = new NamingContext[getNamingContextList().size()];
        return (NamingContext[]) getNamingContextList().toArray(namingContexts);
    }
    
    /**
     * Replaces the contents in array order, so element 0 is searched first; when modification is
     * disallowed, the clear call throws.
     */
    public void setNamingContextArray(NamingContext[] namingContexts) {
        getNamingContextList().clear();
        for (int i=0; i<namingContexts.length; i++)
            getNamingContextList().add(namingContexts[i]);
    }

    /**
     * Each factory getter creates its factory once from a type key under its own monitor and
     * returns that same instance afterwards.
     */
    public static NamingContextFactory getSysPropNamingContextFactory() {
        synchronized (sysPropNamingContextFactoryMonitor) {
            if (sysPropNamingContextFactory == null) {
                sysPropNamingContextFactory = 
                    NamingContextFactory.createInstance("SYSPROP");
            }
        }
        return sysPropNamingContextFactory;
    }
    private static NamingContextFactory sysPropNamingContextFactory;
    private final static Object sysPropNamingContextFactoryMonitor = new Object();
    
    public static NamingContextFactory getTreeMapNamingContextFactory() {
        synchronized (treeMapNamingContextFactoryMonitor) {
            if (treeMapNamingContextFactory == null) {
                treeMapNamingContextFactory = 
                    NamingContextFactory.createInstance("TREEMAP");
            }
        }
        return treeMapNamingContextFactory;
    }
    private static NamingContextFactory treeMapNamingContextFactory;
    private final static Object treeMapNamingContextFactoryMonitor = new Object();
    
    public static NamingContextFactory getXmlDocNamingContextFactory() {
        synchronized (xmlDocNamingContextFactoryMonitor) {
            if (xmlDocNamingContextFactory == null) {
                xmlDocNamingContextFactory = 
                    NamingContextFactory.createInstance("XMLDOC");
            }
        }
        return xmlDocNamingContextFactory;
    }
    private static NamingContextFactory xmlDocNamingContextFactory;
    private final static Object xmlDocNamingContextFactoryMonitor = new Object();
    
    /**
     * Each context getter creates its context once, with a name, a description and a null init
     * string. If InvalidInitStringException is thrown, the field stays null, null is returned and
     * the next call tries again.
     */
    public static NamingContext getVmNamingContext() {
        synchronized (vmNamingContextMonitor) {
            if (vmNamingContext == null) {
                try {
                    vmNamingContext = 
                        getTreeMapNamingContextFactory().createNamingContext(
                                "vm", 
                                "VM-wide properties", 
                                null);
                }
                catch (InvalidInitStringException iisx) {
                }
            }
        }
        return vmNamingContext;
    }
    private static NamingContext vmNamingContext;
    private final static Object vmNamingContextMonitor = new Object();
    
    public static NamingContext getSystemPropertiesNamingContext() {
        synchronized (systemPropertiesNamingContextMonitor) {
            if (systemPropertiesNamingContext == null) {
                try {
                    systemPropertiesNamingContext = 
                        getSysPropNamingContextFactory().createNamingContext(
                                "systemProperties", 
                                "VM-wide standard Java system properties", 
                                null);
                }
                catch (InvalidInitStringException iisx) {
                }
            }
        }
        return systemPropertiesNamingContext;
    }
    private static NamingContext systemPropertiesNamingContext;
    private final static Object systemPropertiesNamingContextMonitor = new Object();
    
    /**
     * This is the last of the three contexts in the default shared environment, so it is searched
     * after the VM and system-properties contexts.
     */
    public static NamingContext getDefaultNamingContext() {
        synchronized (defaultNamingContextMonitor) {
            if (defaultNamingContext == null) {
                try {
                    defaultNamingContext = 
                        getTreeMapNamingContextFactory().createNamingContext(
                                "default", 
                                "Default properties (last chance)", 
                                null);
                }
                catch (InvalidInitStringException iisx) {
                }
            }
        }
        return defaultNamingContext;
    }
    private static NamingContext defaultNamingContext;
    private final static Object defaultNamingContextMonitor = new Object();

    /**
     * Resolves each token key by fetching the property value through a PropertyAccessor on this
     * environment; the accessor is created on the first fetch and reused afterwards.
     */
    private final TokenVariableReplacer tokenVariableReplacer 
        = new TokenVariableReplacer(
                new TokenVariableReplacer.Fetcher() {
                    private PropertyAccessor embeddedPropertyAccessor;
                    
                    public String fetchValue(TokenVariableReplacer tvr, String key) {
                        return this.getEmbeddedPropertyAccessor().fetchPropertyValue(key);
                    }

                    private PropertyAccessor getEmbeddedPropertyAccessor() {
                        if (this.embeddedPropertyAccessor == null)
                            this.embeddedPropertyAccessor = new PropertyAccessor(Environment.this);
                        return this.embeddedPropertyAccessor;
                    }
                });
    
    TokenVariableReplacer getTokenVariableReplacer() {
        return this.tokenVariableReplacer;
    }
    
    /**
     * Returns the latest modification time among the contexts, or 0 when there are none; contexts
     * with times 100 and 250 give 250.
     */
    public long getLastModifiedTime() {
        long t = 0;
        for (Iterator iter=getNamingContextList().iterator(); iter.hasNext(); ) {
            t = Math.max(t, ((NamingContext) iter.next()).getLastModifiedTime());
        }
        return t;
    }

    /**
     * An Environment whose list becomes read-only at the end of construction and can never be made
     * writable again.
     */
    private static class FixedNamingContextsEnvironment extends Environment {
        /**
         * Only false is accepted; true throws UnsupportedOperationException before the flag is
         * touched.
         */
        public void setAllowNamingContextListModification(boolean flag) {
            if (flag)
                throw new UnsupportedOperationException();
            super.setAllowNamingContextListModification(flag);
        }
        
        private FixedNamingContextsEnvironment(String name) {
            this(name, null);
        }
        
        private FixedNamingContextsEnvironment(String name, NamingContext[] namingContexts) {
            super(name);
            // The contexts are installed before the flag is cleared, because setNamingContextArray
            // needs the live list.
            if (namingContexts != null)
                this.setNamingContextArray(namingContexts);
            this.setAllowNamingContextListModification(false);
        }
    }
}
