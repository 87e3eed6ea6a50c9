/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.sylevo.androidsuppliers.rxbus;

public class RxBusSearch {

}
