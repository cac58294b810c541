/*
 * Exposes a fingerprint module as one shared object whose methods forward to a static
 * FingerprintDevice, plus two format helpers. getInstance refreshes the device from the given
 * SmartPosJni on every call. init and close report success as a zero return from the device, and
 * destroy drops both the device and the instance. Each overload without a count passes
 * defaultCount, 3, to its counted form.
 */
package com.fentavel.sdk.fingerprint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.Cognaxon.WSQdemo;
import com.fentavel.base.SmartPosJni;
import com.fentavel.sdk.util.BitmapUtils;
import com.fentavel.sdk.util.LogUtils;

import java.io.FileInputStream;

/**
 * 指纹模块
 */
public class FingerprintManager {
    private static final String TAG = "FingerprintManager";
    private static FingerprintManager instance = null;
    private static FingerprintDevice device;
    private static final int defaultCount = 3;

    private FingerprintManager() {

    }

    /**
     * 获取实例
     */
    public static FingerprintManager getInstance(SmartPosJni smartPosJni) {
        // The device is looked up again on every call, which also restores it after destroy set it
        // to null.
        device = FingerprintDevice.getInstance(smartPosJni);
        if (instance == null) {
            synchronized (FingerprintManager.class) {
                if (instance == null) {
                    instance = new FingerprintManager();
                }
            }
        }
        return instance;
    }

    /**
     * 设置指纹事件监听
     * @param listener 需要添加的监听
     * */
    public void addFignerprintListener(FingerprintListener listener){
         device.setListener(listener);
    }

    /**
     *
     * @param listener 需要删除的监听
     * */
    public void removeFignerprintListener(FingerprintListener listener){
        device.removeListener(listener);
    }

    /**
     * 设置超时时间
     * */
    public void setTimeout(int timeout){
        // Passes the timeout to the device unchanged; this class does not check its range.
        device.setTimeout(timeout);
    }

    /**
     * 查询当前库中模版数量
     * */
    public Result getEnrolledCount(){
        return device.queryTemplateCount();
    }

    /**
     * 查询当前库中模版列表
     * */
    public Result getEnrolledFingerprints(){
        return device.listTemplateIds();
    }

    /**
     * 初始化指纹sdk
     */
    public boolean init() {
        // Zero from device.open counts as success; any other code is only logged and becomes
        // false.
        int result = device.open();
        LogUtils.d(TAG, "init ret:" + result);
        return result == 0 ? true : false;
    }

    /**
     * 关闭指纹sdk
     */
    public boolean close() {
        int result = device.close();
        LogUtils.d(TAG, "close ret:" + result);
        return result == 0 ? true : false;
    }

    /**
     * 将原始数据转换为wsq格式
     *
     * @param data
     *            原始数据
     * @param ratio
     *            压缩比
     */
    public byte[] convert2Wsq(byte[] data, int ratio) {
        // 转WSQ
        return WSQdemo.WSQ_encode_stream(data, 256, 360, 0.75, ratio, "WSQ");
    }

    /**
     * 关闭并释放资源
     */
    public void destroy() {
        // After destroy the static device is null, so every forwarding method throws until
        // getInstance is called again.
        close();
        device.clearListener();
        device = null;
        instance = null;
    }

    /**
     * 将原始数据转换为bmp格式
     *
     * @param data
     *              原始数据
     * @param path
     *              bmp文件路径
     * @return 位图，失败时为null
     */
    public Bitmap generateBmp(byte[] data, String path) {
        Bitmap bitmap = null;
        try {
            BitmapUtils util = new BitmapUtils();
            // BitmapUtils.getBmpWith8 writes from data to path, and the file is then decoded back;
            // any exception along the way yields null.
            util.getBmpWith8(data, path);
            bitmap = BitmapFactory.decodeStream(new FileInputStream(path));
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 判断指定id位是否存在指纹模板
     * */
    @Deprecated
    public boolean hasEnrolledFingerprints(int id){
        return false;
    }

    /**
     * 取消指纹采集
     * */
    @Deprecated
    public void cancelEnrollment(){
    }

    /**
     * 开始采集指纹模板
     * */
    public void enrollment(){
        enrollment(0, defaultCount);
    }

    /**
     * 开始采集指纹模板
     * */
    public void enrollment(int id){
        enrollment(id, defaultCount);
    }

    /**
     * 开始采集指纹模板
     * */
    public void enrollment(int id, int time){
        // Runs cmdType stages 1, 2 and 3 in that order for the same id and count.
        enrollment(id, 1, time);
        enrollment(id, 2, time);
        enrollment(id, 3, time);
    }

    /**
     * 开始采集指纹模板
     * */
    public void enrollment(int id, int cmdType, int time){
        device.enrollFinger(id, cmdType, time);
    }

    /**
     * 开始采集特征值
     * */
    public void captureAndGetISOFeature(){
        captureAndGetISOFeature(defaultCount);
    }

    public void captureAndGetISOFeature(int time){
        device.requestIsoFeature(time);
    }

    public void captureAndGetFeature(){
        captureAndGetFeature(defaultCount);
    }

    public void captureAndGetFeature(int time){
        device.requestFeature(time);
    }

    public void capture(){
        capture(defaultCount);
    }

    public void capture(int time){
        // capture forwards to device.removeTemplate with the count.
        device.removeTemplate(time);
    }

    public void authenticate(){
        authenticate(defaultCount);
    }

    public void authenticate(int time){
        // Forwards to device.storeTemplate with the count; the two-argument form below uses
        // selectTemplate with a position.
        device.storeTemplate(time);
    }

    public void authenticate(int postion, int time){
        device.selectTemplate(postion, time);
    }

    @Deprecated
    public void cancelAuthentication(){
    }

    /**
     * 移除指紋
     *
     * @param id 指定id
     */
    public int remove(int id) {
        // Returns the error field of the Result from device.queryTemplate(id).
        return device.queryTemplate(id).error;
    }

    /**
     * 移除所有指纹
     */
    public int removeAll() {
        // 移除所有指纹
        return device.getStatus().error;
    }

    public void verifyWithFeature(byte[] data){
        // verifyWithFeature forwards to identifyFeature, and identifyWithFeature below forwards to
        // verifyFeature.
        device.identifyFeature(data);
    }

    public void identifyWithFeature(byte[] data){
        device.verifyFeature(data);
    }

    public void verifyWithISOFeature(byte[] data){
        // The two ISO-feature forms forward to uploadTemplate and uploadFeature respectively.
        device.uploadTemplate(data);
    }

    public void identifyWithISOFeature(byte[] data){
        device.uploadFeature(data);
    }
}
