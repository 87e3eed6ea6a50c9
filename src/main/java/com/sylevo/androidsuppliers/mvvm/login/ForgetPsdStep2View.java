/*
 * Callbacks for the second recovery step's model: an alert message or success.
 */
package com.sylevo.androidsuppliers.mvvm.login;

public interface ForgetPsdStep2View {

    void alertMsg(String msg);
    void sumbitSuccess();
}
