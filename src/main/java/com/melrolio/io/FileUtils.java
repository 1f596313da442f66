package com.melrolio.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class FileUtils{
    //=========================================================================
    // Nested classes

    private static class RecursiveCopyContext{
        //private methods
        private Set getCopiedDirectorySet()             { return copiedDirectorySet;            }

        private int getDirectoryDepth()                 { return directoryDepth;                }
        private void incrementDirectoryDepth()          { ++directoryDepth;                     }
        private void decrementDirectoryDepth()          { --directoryDepth;                     }

        //private fields
        private final Set copiedDirectorySet = new HashSet();
        /**
         * Nesting below the top-level source; 0 while its direct entries are handled.
         */
        private int directoryDepth = 0;

    }//end class RecursiveCopyContext

    //=========================================================================
    // Class methods

    /**
     * Recursively delete a file deleting children and all descendants first.
     * Closely examine the return value to see if the delete succeeded.  If this
     * is false then the file is probably still there (probably partially deleted)
     * Throws SecurityException if read access the filesystem is denied.
     */
    public static boolean deleteRecursively(File fileToDelete)
            throws SecurityException{
        // Keeps going after a failure so as much as possible is removed; the result is false if
        // any delete failed.
        boolean success = true;

        //recursively delete children and descendants

        if(fileToDelete.isDirectory()){
            // Children go first because File.delete() fails on a non-empty directory.
            File[] files = fileToDelete.listFiles();
            if(files == null){
                return false;
            }
            for(int fx = 0; fx < files.length; fx++){
                if(!deleteRecursively(files[fx])){
                  success = false;
                }
            }
        }

        //delete the file we came in to...

        if(!fileToDelete.delete()){
            success = false;
        }

        return success;
    }//end deleteRecursively()

    /**
     * Copy the contents of the specified file to the specified OutputStream.
     */
    public static void copy(File inputFile, OutputStream outputStream, int bufferSize)
            throws FileNotFoundException, IOException{
        // A size of zero or less falls back to 8 KB. The output stream is left open for the
        // caller.
        if(bufferSize <= 0){ bufferSize = 8 * 1024; }
        FileInputStream fis = null;
        try{
            fis = new FileInputStream(inputFile);
            StreamUtils.copy(fis, outputStream, bufferSize);
            // Closed here so a close error propagates. The finally block then closes only after an
            // earlier failure, dropping its own error so it cannot hide the first one.
            fis.close(); fis = null;
        }finally{
            if(fis != null) try{ fis.close(); }catch(IOException exc){}
        }
    }

    /**
     * Copy the contents of the specified file to the specified Writer.
     */
    public static void copy(File inputFile, Writer outputWriter, int bufferSize)
            throws FileNotFoundException, IOException{
        if(bufferSize <= 0){ bufferSize = 8 * 1024; }
        FileReader fr = null;
        try{
            // FileReader decodes with the platform default charset.
            fr = new FileReader(inputFile);
            ReaderWriterUtils.copy(fr, outputWriter, bufferSize);
            fr.close(); fr = null;
        }finally{
            if(fr != null) try{ fr.close(); }catch(IOException exc){}
        }
    }

    /**
     * Copy the source file or directory recursively to the output directory.
     * Throws IllegalArgumentException if the outputDir exists and is NOT a directory.
     * Throws IOException is something else goes wrong...
     */
    public static void copyRecursively(File source, File outputDir, int bufferSize)
            throws IllegalArgumentException, FileNotFoundException, IOException{
        if(bufferSize <= 0){ bufferSize = 8 * 1024; }
        // Each call gets a fresh context, so directories copied by an earlier call are copied
        // again.
        copyRecursively(source, outputDir, bufferSize, new RecursiveCopyContext());
    }//end copyRecursively()

    /**
     * Return the file type extension of the specified File.
     * (file extension without the dot...)
     */
    public static String extractFileType(File file){
        return extractFileType(file.getName());
    }

    /**
     * Return the file type extension (without leading dot) of the specified pathname.
     * If the pathname does not have a file type extension then return and empty string.
     */
    public static String extractFileType(String pathname){
        // Examples: "archive.tar.gz" gives "gz"; "name." and "name" give "".
        String fileType = "";
        int dotx = pathname.lastIndexOf('.');
        int sepx = Math.max(pathname.lastIndexOf('/'), pathname.lastIndexOf(File.separatorChar));
        if(dotx > sepx && (dotx + 1) < pathname.length()){
            fileType = pathname.substring(dotx + 1);
        }
        return fileType;
    }

    /**
     * Return the specified file pathname with the file type (extension) removed.
     */
    public static String removeFileType(File file){
        return removeFileType(file.getPath());
    }//end removeFileType(file)

    /**
     * Removes the file type extension (including the leading dot) from the
     * specified pathname and return the result.
     */
    public static String removeFileType(String pathname){
        // Drops everything from the last dot on: "archive.tar.gz" gives "archive.tar", ".profile"
        // gives "".
        int dotx = pathname.lastIndexOf('.');
        int sepx = Math.max(pathname.lastIndexOf('/'), pathname.lastIndexOf(File.separatorChar));
        return (dotx <= sepx)
                ? (pathname)
                : (pathname.substring(0, dotx));
    }//end removeFileType(pathname)

    /**
     * Base name without its directory or last extension: "dir/report.txt" gives "report",
     * ".profile" gives "".
     */
    public static String extractFileName(File file){
        String fileName = file.getName();

        int lastDotIndex = fileName.lastIndexOf('.');

        return (lastDotIndex == -1)
                    ? (fileName)
                    : (lastDotIndex == 0)
                            ? ("")
                            : (fileName.substring(0, lastDotIndex));

    }//end extractFileName()

    public static String extractFileName(String pathName){
        return extractFileName(new File(pathName));
    }//end extractFileName()

    /**
     * Convert a java.io.File to a java.net.URL..
     */
    public static URL toURL(File file) throws MalformedURLException{
        URL url;
        if(file == null){
            throw new MalformedURLException("Unable to create URL from null File");
        }

        String path = file.getAbsolutePath();
        // Backslashes on Windows become '/' as URL paths require.
        if(File.separatorChar != '/'){
             path = path.replace(File.separatorChar, '/');
        }
        // An absolute Windows path such as "C:/x" becomes "/C:/x".
        if(!path.startsWith("/")){
            path = "/" + path;
        }
        // A trailing slash marks a directory so relative URLs resolve inside it. isDirectory()
        // asks the file system, so a path that does not exist gets none.
        if(!path.endsWith("/") && file.isDirectory()){
            path = path + "/";
        }
        // The empty host gives a URL such as "file:/C:/x".
        url = new URL("file", "", path);

        return url;
    }//end toURL(File)


    //=========================================================================
    //private methods

    private static void copyRecursively(File source, File outputDir, int bufferSize, RecursiveCopyContext context)
            throws IllegalArgumentException, FileNotFoundException, IOException{

        // Checked first, so nothing is copied when the target is an existing file.
        if(outputDir.exists() && !outputDir.isDirectory()){
            throw new IllegalArgumentException("output directory is not a directory as required");
        }else if(source.isFile()){
            // A file lands in outputDir under its own name, replacing any file already there.
            outputDir.mkdirs();
            File outputFile = new File(outputDir, source.getName());
            FileOutputStream fos = new FileOutputStream(outputFile);
            try{
               copy(source, fos, bufferSize);
            }finally{
               // Closed even when the copy fails.
               fos.close();
            }
        }else if(source.isDirectory()){
            //canonical paths guard against copying the same directory twice
            File canonicalFile = source.getCanonicalFile();
            if(!context.getCopiedDirectorySet().contains(canonicalFile)){
                ((context.getDirectoryDepth() == 0)
                        ? (outputDir)
                        : (new File(outputDir, source.getName()))).mkdirs();
                File[] files = source.listFiles();
                for(int fx = 0; fx < files.length; fx++){
                    // Entries of the top-level directory go straight into outputDir; deeper
                    // entries go into a subdirectory named after their parent. The top directory's
                    // own name is not recreated.
                    File outputDir2 = (context.getDirectoryDepth() == 0)
                                            ? (outputDir)
                                            : (new File(outputDir, source.getName()));
                    // Depth rises and falls around each recursive call, so it always equals the
                    // nesting below the top source.
                    context.incrementDirectoryDepth();
                    copyRecursively(files[fx], outputDir2, bufferSize, context);
                    context.decrementDirectoryDepth();
                }
                // Recorded only after all of the directory's entries are copied.
                context.getCopiedDirectorySet().add(canonicalFile);
            }
        }

        return;

    }//end copyRecursively(File,File)

}//end class FileUtils
