/*
 * Navigation callbacks that the welcome screen logic calls to leave the screen.
 */
package com.sylevo.androidsuppliers.mvvm.welcome;

public interface WelComeView {

    void gotoLogin();

    void gotoSuppliers();

    void gotoFlash();
}
