// Stand-in for com.google.android.ump.FormError (Google UMP consent SDK, not served): the failure
// listener's parameter type; the stand-in never fails.
package com.google.android.ump;

public class FormError {
}
