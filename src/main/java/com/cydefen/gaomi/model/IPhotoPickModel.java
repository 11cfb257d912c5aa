/*
 * Contract for loading photos grouped into PhotoFolder lists and delivering them through the given
 * RequestCallback.
 */
package com.cydefen.gaomi.model;

import android.content.Context;

import com.cydefen.gaomi.pojo.PhotoFolder;
import com.cydefen.gaomi.ui.activity.common.RequestCallback;

import java.util.List;

public interface IPhotoPickModel {

    void getPhotoes(Context context, RequestCallback<List<PhotoFolder>> rc);
}
