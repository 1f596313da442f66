package com.dralaria.ofx.status;

import com.dralaria.ofx.OfxException;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Message looks up status messages for the Dralaria Banking Interface.
 *
 */
public class Message
{
  /**
   * Base name passed to ResourceBundle.getBundle. The keys are the decimal codes minus 30000.
   */
  public static final String MESSAGE_RESOURCE = "com.dralaria.ofx.status.message";
  
  /**
   * Obtains the message text for a given Dralaria Code. Some messages include some parameter
   * information.  The parameter must be added into the message using the appropriate
   * <code>getMessage</code> method.
   *
   *@param code The code for the requested message. Dralaria Codes start at 30000;
   *codes 30400 - 30499 all share message 400.
   *@return Message text.
   *@throws OfxException Message not found for the given code; message from getString not of type String.
   */
  public static String getMessage(int code) throws OfxException
  {
    // A missing bundle throws MissingResourceException here, outside the try, so it reaches the
    // caller unchecked rather than as an OfxException.
    ResourceBundle resources = ResourceBundle.getBundle(MESSAGE_RESOURCE);
    int dralariaCode = Code.OFX_STATUS_MESSAGE_NOT_FOUND; // This number is reserved for this condition.
    // Codes 30400-30499 all share key "400", e.g. 30412 reads "400".
    if((code >= 30400) && (code < 30500))
    {
      dralariaCode = 400;
    }
    else
    {
      // For example, 30105 reads key "105". Codes below 30000 give a negative key such as "-29995"
      // and end in the not-found branch.
      dralariaCode = code - Code.CODE_BASE;
    }

    try
    {
      // ClassCastException means the bundle holds a non-String value under the key.
      return resources.getString(Integer.toString(dralariaCode));
    }
    catch(NullPointerException e)
    {
      // The lookup key is null.
      throw new OfxException(Code.MISSING_REQUIRED_KEY, "KEY");
    }
    catch(ClassCastException cce)
    {
      // Is not a string.
      throw new OfxException(Code.OFX_STATUS_MESSAGE_NOT_FOUND, Integer.toString(dralariaCode));
    }
    catch(MissingResourceException nre)
    {
      // Is not found.
      throw new OfxException(Code.OFX_STATUS_MESSAGE_NOT_FOUND,               Severity.getSeverity(code),
              "Status message not found for code " + dralariaCode);
    } // catch
  } // getMessage(int);
  
  
  /**
   * Retrieves the Dralaria Code text and then performs simple parameter substitution on the first
   * occurence of the '\0' parameter place holder with the passed String.  This method is to be used
   * if the message has only one parameter. If additional parameters are required, use the <code>getMessage(int code, String [] parameters)</code>
   * method.
   *
   *@param code The requested Dralaria Code.
   *@param parameter The parameter to substitute into the messages place holders
   *@return  The formatted message for the given Dralaria Code text
   *@throws OfxException Message not found for the given code,message from getString not of type String.
   */
  public static String getMessage(int code, String parameter) throws OfxException
  {
    // Substitutes insertion point 0 with the passed <code>parameter</code>.
    Pattern formatter = Pattern.compile("\\\\{1}0");
    // The pattern matches one literal backslash followed by 0, so only "\0" is replaced and only
    // its first occurrence.
    Matcher match = formatter.matcher(getMessage(code));
    // quoteReplacement keeps '$' and '\' in the parameter literal instead of being read as group
    // references.
    return match.replaceFirst(Matcher.quoteReplacement(parameter));
  }
  
  
  /**
   * Retrieves the Dralaria Code text and then performs parameter substitution on the the parameter placeholders
   * with values given in the parameter array.
   *
   * @param code The requested Dralaria Code.
   * @param parameters An array used to create the parameters to be substituted into the messages place holders.
   * @return The formatted message for the given Dralaria Code text.
   * @throws OfxException Message not found for the given code, message from getString not of type String.
   */
  public static String getMessage(int code, String [] parameters) throws OfxException
  {
    // The placeholder number is ignored, so parameters fill placeholders in the order they appear
    // in the text, not by index.
    Pattern formatter = Pattern.compile("\\\\{1}[0-9]+");
    String [] messageComponent = formatter.split(getMessage(code), -1);
    if(messageComponent == null || parameters == null)
    {
      throw new NullPointerException();
    }
    StringBuffer message = new StringBuffer(100);
    // Parameter i goes after text segment i. More parameters than segments throws
    // ArrayIndexOutOfBoundsException.
    for(int i = 0; i < parameters.length; i++)
    {
      message.append(messageComponent[i]).append(parameters[i]);
    }
    // The text after the final placeholder closes the message.
    message.append(messageComponent[messageComponent.length -1]);
    return message.toString();
  } // getMessage
  
} // Message class
