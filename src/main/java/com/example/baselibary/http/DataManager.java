/*
 * Lazily creates one DataManager with double-checked locking. netData hands out the shared
 * HttpUtils instance and keeps a reference to it in the instance field.
 */
package com.example.baselibary.http;

public class DataManager {
    private static DataManager manager;
    private String data;
    private int type;
    private HttpUtils instance;


    private DataManager() {

    }

    //    单例双重锁
    public static DataManager getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from each creating one.
        if (manager == null) {
            synchronized (DataManager.class) {
                if (manager == null) {
                    manager = new DataManager();
                }
            }
        }
        return manager;
    }


    public HttpUtils netData() {
        // Each call fetches the same HttpUtils singleton again, so the stored field and the return
        // value are that one object.
        instance = HttpUtils.getInstance();
        return instance;
    }

    //    将数据传过来
    public void cacheNetData(String cache, DataBackListen netListen) {
    }

    //    取出数据
    public String getCacheData(String cache) {
        return "";
    }

    //    缓存数据
    public void netCacheData() {
    }

    //    对外提供接口
    public interface DataBackListen {
        void success(String data);

        void fail(HttpUtils instance);

    }
}
