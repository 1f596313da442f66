/*
 * Filters File listings by name prefix, name suffix and whether an entry is a file or a directory.
 * The two accept methods apply the same rule, one given a File and the other a parent directory
 * plus a name. A null prefix or suffix places no constraint. For case-insensitive matching, the
 * patterns are upper-cased once at construction and the name on each call.
 */
package com.melrolio.io;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

/**
This class provides minimal prefix and suffix matching for limiting results of the
<code>list</code> and <code>listFiles</code> methods of
the {@link java.io.File File} class.
*/
public class
SimpleFileSpecFilter
implements FileFilter, FilenameFilter
{


public
SimpleFileSpecFilter (String startsWith, String endsWith, boolean ignoreCase)
{

  this.startsWith =
      (ignoreCase && startsWith != null ? startsWith.toUpperCase () : startsWith);

  this.endsWith = (ignoreCase && endsWith != null ? endsWith.toUpperCase () : endsWith);

  this.ignoreCase = ignoreCase;

  includeFiles = true;

  includeDirectories = true;

}



/**
 * Filters only by entry type; every name passes.
 */
public
SimpleFileSpecFilter (boolean includeFiles, boolean includeDirectories)
{

  startsWith = null;

  endsWith = null;

  ignoreCase = false;

  this.includeFiles = includeFiles;

  this.includeDirectories = includeDirectories;

}



public
SimpleFileSpecFilter
(String startsWith, String endsWith, boolean ignoreCase, boolean includeFiles
, boolean includeDirectories)
{

  this.startsWith =
      (ignoreCase && startsWith != null ? startsWith.toUpperCase () : startsWith);

  this.endsWith = (ignoreCase && endsWith != null ? endsWith.toUpperCase () : endsWith);

  this.ignoreCase = ignoreCase;

  this.includeFiles = includeFiles;

  this.includeDirectories = includeDirectories;

}



public boolean
accept (File file)
{

  boolean reject = false;

  // The directory test touches the file system, so it runs only when one kind is excluded. With
  // both kinds excluded every entry is rejected, and a path that does not exist counts as a file.
  if (! (getIncludeFiles () && getIncludeDirectories ()))
  {
    boolean directory = file.isDirectory ();

    reject = ( (! getIncludeFiles () && ! directory)
               || (! getIncludeDirectories () && directory));
  }

  String fileName = file.getName ();

  // For example, a prefix "log" and suffix ".txt" with ignoreCase are stored as "LOG" and ".TXT",
  // so the name "Log_1.Txt" becomes "LOG_1.TXT" and matches.
  if (! reject && getIgnoreCase () && (startsWith != null || endsWith != null))
  {
    fileName = fileName.toUpperCase ();

  }

  return
      (! reject && (startsWith == null || fileName.startsWith (startsWith))
       && (endsWith == null || fileName.endsWith (endsWith)));

}



public boolean
accept (File file, String fileName)
{

  boolean reject = false;

  if (! (getIncludeFiles () && getIncludeDirectories ()))
  {
    // The name is resolved against the parent directory to find its type.
    boolean directory = (new File (file, fileName)).isDirectory ();

    reject = ( (! getIncludeFiles () && ! directory)
               || (! getIncludeDirectories () && directory));
  }

  if (! reject && getIgnoreCase () && (startsWith != null || endsWith != null))
  {
    fileName = fileName.toUpperCase ();
  }

  return
      (! reject && (startsWith == null || fileName.startsWith (startsWith))
       && (endsWith == null || fileName.endsWith (endsWith)));

}



private String
getStartsWith ()
{

  return (startsWith);

}



private String
getEndsWith ()
{

  return (endsWith);

}



private boolean
getIgnoreCase ()
{

  return (ignoreCase);

}



private boolean
getIncludeFiles ()
{

  return (includeFiles);

}



private boolean
getIncludeDirectories ()
{

  return (includeDirectories);

}



final private String startsWith;

final private String endsWith;

final private boolean ignoreCase;

final private boolean includeFiles;

final private boolean includeDirectories;

} // end of class
