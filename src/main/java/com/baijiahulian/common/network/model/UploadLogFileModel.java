/*
 * An empty BaseModel type that carries no fields.
 */
package com.baijiahulian.common.network.model;

import network.BaseModel;

public class UploadLogFileModel implements BaseModel {
}
