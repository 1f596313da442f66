package com.melrolio.lang;

/** Uses the Win32 quoting rules. */

public class PlatformWindows98
extends PlatformWin32 {
}
