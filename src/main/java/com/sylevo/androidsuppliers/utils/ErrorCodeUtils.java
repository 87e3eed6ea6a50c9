/*
 * Turns a verification error message into a Chinese description by looking for known numeric codes
 * inside the text. The codes are tested one after another in a fixed order, and the first code
 * found anywhere in the message decides the result. A message with no known code is returned
 * unchanged.
 */
package com.sylevo.androidsuppliers.utils;

/**
 * 验证机构错误工具类
 */

public class ErrorCodeUtils {


    public static String errorMsg(String msg) {
        // Every branch below assigns this, so the empty starting value is never returned as such.
        String errorMsg="";
        // contains matches substrings rather than whole codes, so a longer number with a code
        // inside it also matches. For example "12600019" contains "260001" and gives the
        // enterprise information check text.
        if (msg.contains("260000")) {
            errorMsg = "企业信息查询失败";
        } else if (msg.contains("260001")) {
            errorMsg = "企业信息校验失败";
        } else if (msg.contains("260002")) {
            // 260002 and 260041 map to the same text.
            errorMsg = "打款金额验证失败";
        } else if (msg.contains("260003")) {
            errorMsg = "手机验证码验证失败";
        } else if (msg.contains("260004")) {
            errorMsg = "银行四要素验证失败";
        } else if (msg.contains("260006")) {
            errorMsg = "OCR 识别失败";
        } else if (msg.contains("260007")) {
            errorMsg = "银行代付申请失败";
        } else if (msg.contains("260008")) {
            errorMsg = "个人信息校验失败";
        } else if (msg.contains("260009")) {
            errorMsg = "未知的银行";
        } else if (msg.contains("260010")) {
            errorMsg = "未知的城市名称";
        } else if (msg.contains("260011")) {
            errorMsg = "所有数据源查询失败";
        } else if (msg.contains("260025")) {
            errorMsg = "银行打款未完成";
        } else if (msg.contains("260026")) {
            errorMsg = "实名认证失败次数过多，已被添加 到黑名单中";
        } else if (msg.contains("260034")) {
            errorMsg = "账户余额不足";
        } else if (msg.contains("260038")) {
            errorMsg = "打款验证次数超过上限";
        } else if (msg.contains("260039")) {
            errorMsg = "该服务已经超过校验时限";
        } else if (msg.contains("260041")) {
            errorMsg = "打款金额验证失败";
        } else if (msg.contains("260044")) {
            errorMsg = "组织机构号错误";
        } else if (msg.contains("260045")) {
            errorMsg = "社会统一信用代码错误";
        } else if (msg.contains("260046")) {
            errorMsg = "法人姓名错误";
        } else if (msg.contains("260047")) {
            errorMsg = "法人身份证号错误";
        } else if (msg.contains("260048")) {
            errorMsg = "银行卡号错误";
        } else if (msg.contains("260049")) {
            errorMsg = "企业名称错误";
        } else if (msg.contains("1000001")) {
            errorMsg = "内部服务错误";
        } else if (msg.contains("1000014")) {
            errorMsg = "输入不能为空";
        } else if (msg.contains("1000051")) {
            errorMsg = "错误的证件号码格式";
        } else if (msg.contains("1000052")) {
            errorMsg = "错误的组织机构代码格式";
        } else if (msg.contains("1000053")) {
            errorMsg = "错误的统一社会信用代码格式";
        } else if (msg.contains("1000054")) {
            errorMsg = "错误的银行卡号格式";
        } else if (msg.contains("1000055")) {
            errorMsg = "错误的手机号码格式";
        } else if (msg.contains("1000081")) {
            errorMsg = "错误的 URL 格式";
        }else {
            // Unrecognised text, including an empty message, comes back as it was given.
            errorMsg = msg;
        }

        return errorMsg;
    }
}
