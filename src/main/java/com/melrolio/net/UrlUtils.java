package com.melrolio.net;

import com.melrolio.lang.StringUtils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class UrlUtils {

  /**
   *	Determines whether the specified string represents a URL or file specification.
   * Currently, the only check is to see if there is a ":/" within the string.
   * @param urlOrFileSpec The specification for a URL or file.
   * @return Whether the specification was a URL.
   */
  public static boolean isUrlString(String urlOrFileSpec) {
    // A null argument throws NullPointerException. A path written as "C:/temp" also contains ":/"
    // and is treated as a URL.
    return (urlOrFileSpec.indexOf(":/") != -1);
  }


  /**
   *	Converts the specified URL or file specification to a URL.
   * This is basically just a check to see if the specification
   * is a URL and, if it is not, to run a conversion.
   * @param urlOrFileSpec URL or file specification.
   * @return URL instance corresponding to the file specification.
   * @throws MalformedURLException URL cannot be formed from spec. 
   * @throws IOException I/O problems.
   */
  public static URL convertToUrl(String urlOrFileSpec)
  throws MalformedURLException, IOException {
    return isUrlString(urlOrFileSpec) ? new URL(urlOrFileSpec) : convertFileSpecToUrl(urlOrFileSpec);
  }


  /**
   *	Converts the specified URL or file specification to a URL string.
   * This is different from <code>convertToUrl</code> in that it returns
   * a string meant to be used as the constructor parameter to
   * <code>java.net.URL</code>, though it is not checked
   * for formation correctness (mal-formed URLs may be returned).  Use this
   * method if mandating an actual URL instance is overkill.
   * @param urlOrFileSpec URL or file specification.
   * @return String corresponding to the file specification and convertible into a URL.
   * @throws MalformedURLException URL cannot be formed from spec. 
   * @throws IOException I/O problems.
   */
  public static String convertToUrlString(String urlOrFileSpec)
  throws MalformedURLException, IOException {
    return isUrlString(urlOrFileSpec) ? urlOrFileSpec : convertFileSpecToUrlString(urlOrFileSpec);
  }



  /**
   *	Converts the specified file instance to a string representation of its URL.
   *	Directories get a trailing separator.
   *	@param file File instance for which to generate a URL.
   *	@return URL generated for specified file, represented as a string.
   */
  public static String convertFileToUrlString(File file)
  throws IOException {
    // The canonical path resolves relative parts against the working directory and may throw
    // IOException.
    String filePath = file.getCanonicalPath();
    // The trailing separator makes a directory URL resolve relative references inside that
    // directory.
    if (file.isDirectory() && !filePath.endsWith(File.separator))
      filePath += File.separator;

    return urlizeFileSpec(filePath);
  }

  
  /**
   *	Converts the specified file instance to its URL instance.
   *	@param file File instance for which to generate a URL.
   *	@return URL generated for specified file.
   */
  public static URL convertFileToUrl(File file)
  throws IOException, MalformedURLException {
    return new URL(convertFileToUrlString(file));
  }


  /**
   *	Converts the specified file path to file URL notation.
   *	@param fileSpec File specification for path to be converted.
   * @return String that represents the specified path but in URL notation.
   * @throws IOException I/O problems.
   */
  public static String convertFileSpecToUrlString(String fileSpec)
  throws IOException {
    return convertFileToUrlString(new File(fileSpec));
  }


  /**
   *	Converts the specified file path to a URL.
   *	@param fileSpec File specification for path to be converted.
   * @return URL instance that represents the specified path.
   * @throws IOException I/O problems.
   */
  public static URL convertFileSpecToUrl(String fileSpec)
  throws IOException {
    return convertFileToUrl(new File(fileSpec));
  }


  /**
   *	Converts the specified file spec to a URL.
   *	@param fileSpec File path to be converted to a URL.
   * @return URL string that represents the specified path.
   */
  protected static String urlizeFileSpec(String fileSpec) {
    // Change all file system separators to URL separators and
    // encode the percent signs, spaces and hash signs.
    fileSpec = fileSpec.replace(File.separatorChar, '/');
    fileSpec = StringUtils.replace(fileSpec, "%", "%25");
    fileSpec = StringUtils.replace(fileSpec, " ", "%20");
    fileSpec = StringUtils.replace(fileSpec, "#", "%23");

    StringBuffer buf = new StringBuffer(fileSpec.length() + 8);
    buf.append("file://");
    if (!fileSpec.startsWith("/"))
      buf.append('/');
    buf.append(fileSpec);
    return buf.toString();
  }

}
