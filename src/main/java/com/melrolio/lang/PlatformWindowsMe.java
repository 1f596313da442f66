package com.melrolio.lang;

/** Uses the Win32 quoting rules. */

public class PlatformWindowsMe
extends PlatformWin32 {
}
