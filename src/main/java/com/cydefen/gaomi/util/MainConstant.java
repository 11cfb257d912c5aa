package com.cydefen.gaomi.util;

public class MainConstant {

    /**
     * These are compile-time constants, so callers inline them and must be recompiled after a
     * change.
     */
    public static final int REQUEST_CODE_MAIN = 10;// 主界面 请求码
    public static final int RESULT_CODE_VIEW_IMG = 11;// 查看大图界面 返回码
    public static final int MAX_SELECT_PIC_NUM = 6;// 最多选择照片数量
    public static final String IMG_LIST = "img_list";// 图片地址列表
    public static final String POSITION = "position";//  位置
    public static final String PIC_PATH = "pic_path";//图片地址
}
