package com.melrolio.lang;

/** Same behavior as Solaris; the name returned is "Solaris". */

public class PlatformSunOS
extends PlatformSolaris {
}
