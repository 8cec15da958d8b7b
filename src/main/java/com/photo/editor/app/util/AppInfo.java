/*
 * Holds two mutable static strings that are read elsewhere for share and store texts.
 */
package com.photo.editor.app.util;

/**
 * The app's name and its developer, for share texts and the store link.
 */
public class AppInfo {

    public static String appName = "Girls Photo Editor";
    public static String developer = "Qualano";
}
