/*
 * Callbacks that HeTongModel uses to tell the screen about contract signing.
 */
package com.sylevo.androidsuppliers.mvvm.auth;

public interface HeTongView {
    void signSuccess();

    void signFailed(String msg);

    void startSign();
}
