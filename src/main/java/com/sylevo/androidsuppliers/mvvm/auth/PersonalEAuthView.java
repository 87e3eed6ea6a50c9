/*
 * Screen operations for the verification flow: picking the two pictures, showing dialogs and
 * reporting the outcome.
 */
package com.sylevo.androidsuppliers.mvvm.auth;

public interface PersonalEAuthView {
    void selectImg1();
    void selectImg2();
    void getCodeSuccess();
    void authFailed();

    void authSuccess();

    void statrtAuth();

    void alrtDialog(String msg);
}
