// Stands in for the Voyager ORB (COM.objectspace.voyager), which cannot be had: a plain in-process
// stand-in that lets the 001 proxies run. Every object lives in this JVM; guides and scopes name no
// other place. Only the members the COM.objectspace.jgl.voyager classes call.
package COM.objectspace.voyager;

import java.util.ArrayList;
import java.util.List;

/**
 * A class name ("COM.objectspace.jgl.Array") or a member descriptor: name(parameters)return, in
 * JVM descriptor form with dots, e.g. "insert(ILjava.lang.Object;)V" or "<init>()V".
 */
public class Token
{
    private final String text;
    private Class[] parameterTypes;

    public Token(String text)
    {
        this.text = text;
    }

    String text()
    {
        return text;
    }

    /** The member name, e.g. "insert" or "<init>". */
    String name()
    {
        return text.substring(0, text.indexOf('('));
    }

    synchronized Class[] parameterTypes() throws ClassNotFoundException
    {
        if (parameterTypes == null)
        {
            String descriptor = text.substring(text.indexOf('(') + 1, text.indexOf(')'));
            List<Class> types = new ArrayList<Class>();
            for (int i = 0; i < descriptor.length(); )
            {
                int start = i;
                while (descriptor.charAt(i) == '[')
                    i++;
                int end = descriptor.charAt(i) == 'L' ? descriptor.indexOf(';', i) + 1 : i + 1;
                types.add(type(descriptor.substring(start, end)));
                i = end;
            }
            parameterTypes = types.toArray(new Class[types.size()]);
        }
        return parameterTypes;
    }

    private static Class type(String code) throws ClassNotFoundException
    {
        switch (code.charAt(0))
        {
        case 'I': return int.class;
        case 'Z': return boolean.class;
        case 'F': return float.class;
        case 'J': return long.class;
        case 'D': return double.class;
        case 'B': return byte.class;
        case 'C': return char.class;
        case 'S': return short.class;
        case 'L': return Class.forName(code.substring(1, code.length() - 1));
        default:  return Class.forName(code);
        }
    }
}
