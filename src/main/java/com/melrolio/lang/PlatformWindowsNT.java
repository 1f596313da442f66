package com.melrolio.lang;

/** Uses the Win32 quoting rules. */

public class PlatformWindowsNT
extends PlatformWin32 {
}
