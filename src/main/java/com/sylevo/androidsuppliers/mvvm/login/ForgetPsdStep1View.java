/*
 * Callbacks through which the first recovery step's model reports back to its screen.
 */
package com.sylevo.androidsuppliers.mvvm.login;

public interface ForgetPsdStep1View {

    void getCodeSuccess();
    void alrtMsg(String msg);
    void nextSuccess();
}
