/*
 * Plain record of one profile photo with its id and preview link. Its JSON mapper fills it through
 * the setters, and it is Serializable for Java serialization.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

/**
 * A photo of the client's profile.
 */
public class ClientPhotoOutput implements Serializable {
    String _id;
    String filePreviewUrl;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getFilePreviewUrl() {
        return filePreviewUrl;
    }

    public void setFilePreviewUrl(String filePreviewUrl) {
        this.filePreviewUrl = filePreviewUrl;
    }
}
