// Stand-in for BaseGameUtils' GameHelperListener, under the obfuscated names the tree uses.
package com.google.a;

public interface c {
    /** onSignInFailed */
    void e();

    /** onSignInSucceeded */
    void f();
}
