// Stand-in for XPopup's OnInputConfirmListener (not served): receives the text typed into an input popup.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
