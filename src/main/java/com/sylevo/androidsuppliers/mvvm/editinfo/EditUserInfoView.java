/*
 * Callbacks through which EditUserInfoModel reports an edit's success, or its failure message.
 */
package com.sylevo.androidsuppliers.mvvm.editinfo;

public interface EditUserInfoView {
    void editSuccess();

    void editFail(String msg);
}
