package com.dravafen.gambler.all;

import java.io.File;
import java.util.List;

public class CommTool {

    /**
     * Null when the text is a positive whole number, else what is wrong with it.
     */
    public static String examinenumber(String text) {
        if (text == null || !text.matches("^\\+?[1-9][0-9]*$")) {
            return "请输入有效数字！";
        }
        return null;
    }

    /**
     * Adds the names of the files in the folder to the list.
     */
    public static void refreshFileList(String dir, List<String> list) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                list.add(file.getName());
            }
        }
    }
}
