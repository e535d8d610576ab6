package com.brivaza.global.alledor.util;

public class RealPathUtil {
    public static class SingletonHolder {
    }
}
