package com.melrolio.lang;

/** Uses the Win32 quoting rules. */

public class PlatformWindows2000
extends PlatformWin32 {
}
