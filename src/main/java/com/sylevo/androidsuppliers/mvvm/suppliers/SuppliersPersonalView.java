/*
 * Callbacks that the personal-page model and view model call on the screen: data and error
 * results, a head update, and requests to open editors, pickers, logout or the language switch.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import com.sylevo.androidsuppliers.mvvm.bean.response.UserInfoResponse;

public interface SuppliersPersonalView {
    void loadDataSuccess(UserInfoResponse userInfoBean);

    void loadError(String msg);

    void loginOut();

    void editNickName(String nickname);

    void editPsd();

    void editPhone(String phone);

    void selectHead();

    void updateHeadSuccess(String head);

    void chageLan();

}
