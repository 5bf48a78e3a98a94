/*
 * Plays short message sound effects through a lazily created singleton. The singleton loads three
 * raw resources into a SoundPool and maps small integer keys (0 send, 1 receive, 2 red-packet
 * gift) to the sample ids the pool returns. The static play helpers fetch the singleton with the
 * application context, so the first play triggers all loading, and after release() the next
 * getInstance builds and loads a fresh pool.
 */
package com.dorrano.mingji.utils;

import android.content.Context;
import android.media.SoundPool;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;

import java.util.HashMap;

/**
 * 播放消息音效
 */
public class SoundUtil {
    private static SoundUtil instance;
    private SoundPool mSoundPool;
    private Context mContext;
    /**
     * Key is the effect number used by playSound; value is the sample id returned by
     * SoundPool.load, which is what play needs.
     */
    private HashMap<Integer, Integer> soundPoolMap;      //建立一个哈希表，来放声音的ID


    private SoundUtil(Context context) {
        mContext = context;
    }

    //单例声明与获取实例
    public static SoundUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SoundUtil(context);
            // init runs right after construction, so every instance handed out already has its
            // pool and map filled.
            instance.init();
        }
        return instance;
    }


    public void init() {
        //创建一个声音池
        mSoundPool = new SoundPool.Builder().build();
        //创建哈希表
        soundPoolMap = new HashMap<>();
        //把应用需要用到的声音都放入哈希表中
        //Key（音效的编号），value（从文件中load一个音效的资源ID）
        putSound(0, R.raw.other_send);
        putSound(1, R.raw.other_receive);
        putSound(2, R.raw.gift_redpacket);
    }

    private void putSound(int key, int sound_resId) {
        // load returns the sample id at once while decoding continues in the background, so a play
        // issued before decoding finishes can stay silent.
        soundPoolMap.put(key, mSoundPool.load(mContext, sound_resId, 0));
    }

    /**
     * 播放音效
     *
     * @param sound_key 音效的编号
     */
    public void playSound(int sound_key) {
        //mSoundPool.play(id, leftVolume, rightVolume, priority, loop, rate)
        //leftVolume, rightVolume:左右音量
        //priority:声音的优先级
        //loop:循环次数，0为不循环，-1为无限循环
        //rate:播放的速率,0.5到2f之间
        mSoundPool.play(soundPoolMap.get(sound_key), 1, 1, 100, 0, 1);
    }

    //释放SoundPool占用的资源，并将SoundPool和单例置空
    public void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
        // Clearing the static field makes the next getInstance build a new pool; without it
        // callers would keep getting this instance with a null pool.
        SoundUtil.instance = null;
    }

    // 礼物-红包
    public static void playGiftRedPacket() {
        SoundUtil soundUtil = SoundUtil.getInstance(MingjiApplication.getContext());
        // Key 2 is the red-packet sound registered in init.
        soundUtil.playSound(2);
    }
    // 接收
    public static void playOtherReceive() {
        SoundUtil soundUtil = SoundUtil.getInstance(MingjiApplication.getContext());
        soundUtil.playSound(1);
    }
    // 发送
    public static void playOtherSend() {
        SoundUtil soundUtil = SoundUtil.getInstance(MingjiApplication.getContext());
        soundUtil.playSound(0);
    }
}
