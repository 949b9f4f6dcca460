/*
 * Marker type that bounds the model parameter of presenters and MVP bases.
 */
package com.lanvatra.renrenzhuan.base;

public interface IBaseModel {
}
