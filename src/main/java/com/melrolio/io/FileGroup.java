/*
 * Builds a named list of files from a set of sources, each a directory, a filter and a recursion
 * flag. list() rebuilds the files array from scratch by walking every source; sort() then orders
 * it by file name. The last-modified and existence queries read only that array, and it starts
 * empty, so they see no files until list() or setFiles has run. fileVector is a scratch list
 * shared by every call to list().
 */
package com.melrolio.io;

import com.melrolio.lang.NamedObject;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

/**
 * A group of files listed from a specified set of directories with specified filename filters.
 */
public class FileGroup extends NamedObject{

    //=========================================================================
    // Nested classes

    public static class Source{

        /**
         * Lists only the directory's direct entries; subdirectories are not entered.
         */
        public Source(File dirFile, FileFilter fileFilter){
            this.dirFile = dirFile;
            this.fileFilter = fileFilter;
            traverseRecursively = false;
        }//end constructor

        public Source(File dirFile, FileFilter fileFilter, boolean traverseRecursively){
            this.dirFile = dirFile;
            this.fileFilter = fileFilter;
            this.traverseRecursively = traverseRecursively;
        }//end constructor

        public File getDirFile(){ return dirFile; }
        public FileFilter getFileFilter(){ return fileFilter; }
        public boolean getTraverseRecursively(){ return traverseRecursively; }

        //private fields

        private final File dirFile;
        private final FileFilter fileFilter;
        private final boolean traverseRecursively;

    }//end class Source

    /**
     * Compares final file names only, not paths, so files with the same name in different
     * directories compare as equal.
     */
    public static class FileComparator implements Comparator{

        public FileComparator(boolean ignoreCase){
            this.ignoreCase = ignoreCase;
        }

        public int compare(Object o1, Object o2){
            File f1 = (File)o1;
            File f2 = (File)o2;
            String s1 = f1.getName();
            String s2 = f2.getName();
            if(getIgnoreCase()){
                // toUpperCase uses the default locale, so case folding can differ between locales.
                s1 = s1.toUpperCase();
                s2 = s2.toUpperCase();
            }
            // Compares UTF-16 values, so after upper-casing, for example, "B.TXT" sorts before
            // "a.txt" only if no other rule applies; digits sort before letters.
            return s1.compareTo(s2);
        }//end compare()

        //private methods

        private boolean getIgnoreCase(){ return ignoreCase; }

        //private fields

        private final boolean ignoreCase;

    }//end class FileComparator


    //private constants

    private static final FileComparator caseInsensitiveFileComparator = new FileComparator(true);

    /**
     * Shared zero-length arrays stand in for null sources or files, so loops over them need no
     * null checks.
     */
    private static final Source[] emptySourceArray = new Source[0];
    private static final File[] emptyFileArray = new File[0];


    //=========================================================================
    // Class methods

    public static FileComparator getCaseInsensitiveFileComparator(){
        return caseInsensitiveFileComparator;
    }

    public static Source[] getEmptySourceArray(){ return emptySourceArray; }
    public static File[] getEmptyFileArray(){ return emptyFileArray; }


    //=========================================================================
    // Constructors

    public FileGroup(String name){
        // With no sources, list() produces an empty files array.
        this(name, null);
    }

    public FileGroup(String name, Source[] sources){
        super(name);
        setSources(sources);
    }//end constructor FileGroup()


    //=========================================================================
    // Public methods

    public void list(){
        // Cleared first so entries from an earlier or interrupted run are not carried into this
        // one.
        getFileVector().setSize(0);
        for(int sx = 0; sx < getSources().length; sx++){
            Source source = getSources()[sx];
            // The walk starts at the source's own directory; the directory itself is not tested
            // against the filter.
            addSourceFilesToFileVector(source, source.getDirFile());
        }
        File[] f = new File[getFileVector().size()];
        getFileVector().copyInto(f);
        setFiles(f);
        // Cleared again so the scratch list keeps no file references between calls.
        getFileVector().setSize(0);
    }//end list

    public void sort(){
        // Sorts the files array in place; any caller already holding the array from getFiles sees
        // the new order.
        Arrays.sort(getFiles(), getCaseInsensitiveFileComparator());
    }//end sort

    public long findNewestLastModifiedTime(){
        // A time of 0 marks a file that does not exist, so such files are skipped. The result
        // stays 0 when there are no files or none exist. For example, times 0, 500, 300 give 500.
        long result = 0;
        for(int fx = 0; fx < getFiles().length; fx++){
            long llm = getFiles()[fx].lastModified();
            //NOTE: files that do not exist will have a lastModified time of 0
            if(llm != 0 && (fx == 0 || llm > result)) result = llm;
        }
        return result;
    }

    public long findOldestLastModifiedTime(){
        // result == 0 means no existing file has been seen yet. For example, times 0, 500, 300
        // give 300, and all zeros give 0.
        long result = 0;
        for(int fx = 0; fx < getFiles().length; fx++){
            long llm = getFiles()[fx].lastModified();
            //NOTE: files that do not exist will have a lastModified time of 0
            if(llm != 0 && (result == 0 || llm < result)) result = llm;
        }
        return result;
    }

    public boolean allFilesExist(){
        boolean result = true;
        // The loop stops at the first missing file. An empty array gives true.
        for(int fx = 0; fx < getFiles().length && result; fx++){
            result = getFiles()[fx].exists();
        }
        return result;
    }

    //setter/getter methods

    public void setSources(Source[] sources){
        // null becomes the shared empty array, so getSources never returns null.
        this.sources = (sources == null) ? getEmptySourceArray() : sources;
    }
    public Source[] getSources(){ return sources; }

    public void setFiles(File[] files){
        // null becomes the shared empty array, so getFiles never returns null.
        this.files = (files == null) ? getEmptyFileArray() : files;
    }
    public File[] getFiles(){ return files; }


    //=========================================================================
    //private methods

    private void addSourceFilesToFileVector(Source source, File directory){
        // listFiles returns null when the path is not a directory or cannot be read; such a source
        // adds nothing.
        File[] contents = directory.listFiles();
        if(contents != null){
            for(int cx = 0; cx < contents.length; cx++){
                // The filter is applied to directories too, so a directory it accepts is added as
                // an entry.
                if(source.getFileFilter().accept(contents[cx])){
                    getFileVector().addElement(contents[cx]);
                }
                // Recursion does not depend on the filter, so directories the filter rejects are
                // still searched. Each entry is added before its own subtree, giving depth-first
                // order.
                if(source.getTraverseRecursively() && contents[cx].isDirectory()){
                    addSourceFilesToFileVector(source, contents[cx]);
                }
            }//end for(cx)
        }//end if contents[] is not null
    }

    private Vector getFileVector(){ return fileVector; }


    //private fields

    private Source[] sources;
    /**
     * Starts as the empty array, so the queries work before list() is first called.
     */
    private File[] files = emptyFileArray;

    private final Vector fileVector = new Vector(); //used in list

}//end class FileGroup
