/*
 * Requests radios near a given location, then stores them for later display. The constructor
 * captures the location parameters, doScene copies them into the shared request object and
 * dispatches it with this scene as listener, and onResponse writes a successful reply into the
 * nearby-radio table and into radio, user and jockey storage. A refresh type of 1 wipes the stored
 * list first and records the refresh time in preferences, so only that type replaces results while
 * other types append. The end listener is told of every response, successful or not.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;
import android.content.SharedPreferences;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.reqresp.NearbyRadiosReqResp;
import com.dorvinia.lizhifm.network.request.NearbyRadiosRequest;
import com.dorvinia.lizhifm.network.response.NearbyRadiosResponse;
import com.dorvinia.lizhifm.protocol.ModelProtos;
import com.dorvinia.lizhifm.protocol.ResponseProtos;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.NearbyRadioStorage;

import java.util.List;

/**
 * @ClassName: NearbyRadioScene
 * @Description: 附近电台 SCENE
 * 
 */
public final class NearbyRadioScene extends NetScene implements
        com.dorvinia.lizhifm.network.NetResponseListener {

    /**
     * Reused for each dispatch; doScene overwrites every request field before sending.
     */
    public NearbyRadiosReqResp request = new NearbyRadiosReqResp();

    private String cityCode;
    private double latitude;
    private double longitude;
    private String provider;
    private String address;
    private int refreshType;
    
	/**
     * 构造方法,创建该场景时需要传入附近节目请求参数
     * @param cityCode 城市代码
     * @param latitude 当前位置纬度
     * @param longitude 当前位置经度
     * @param provider 获取位置时候的定位方式
     * @param address 当前城市
     * @param refreshType 刷新类型
     */
    public NearbyRadioScene(String cityCode, double latitude,
            double longitude, String provider, String address, int refreshType) {
        this.cityCode = cityCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.provider = provider;
        this.address = address;
        this.refreshType = refreshType;
    }

    @Override
    public final int doScene() {
        // Parameters are copied here rather than in the constructor, so each call sends the
        // scene's current field values; the return value is whatever dispatch reports.
        NearbyRadiosRequest req = request.request;
        req.cityCode = cityCode;
        req.latitude = latitude;
        req.longitude = longitude;
        req.provider = provider;
        req.refreshType = refreshType;
        req.address = address;
        return dispatch(request, this);
    }

    @Override
    public final void onResponse(int type, int code, int errorNo, String errorMsg, ReqResp reqResp) {
        // Storage is touched only when both the transport code and the packet's rcode are 0; any
        // other case goes straight to the end listener.
        if (code == 0 && reqResp != null) {
    		NearbyRadiosResponse nearbyResponse = (NearbyRadiosResponse) reqResp.getResponse();
            ResponseProtos.ResponseNearbyRadios packet = nearbyResponse.response;
            if (packet != null && packet.rcode == 0) {
				if (1 == refreshType) {
					// The clear happens outside the insert transaction below and even when the
					// reply holds no radios, so a refresh that returns zero radios leaves the
					// table empty.
					AppComponents.getDataCenter().nearbyRadioStorage.clear();
					long lastNearbyTime = System.currentTimeMillis();
					SharedPreferences userSetting = AppContext.getContext().getSharedPreferences(
					        AppContext.getPreferencesName(), 0);
					// commit writes synchronously, so the refresh time is stored before the end
					// listener runs.
					userSetting.edit()
					        .putLong("nearby_radio_time", lastNearbyTime)
					        .commit();
				}
                if (packet.getRadiosCount() > 0) {
					NearbyRadioStorage nearbyRadioManager = AppComponents.getDataCenter().nearbyRadioStorage;
					List<ModelProtos.NearbyRadio> nearbyRadios = packet.radios;

					// All inserts share one transaction, which is committed and ended after the
					// loop.
					int transactionId = nearbyRadioManager.database.beginTransaction();

					for (int i = 0; i < nearbyRadios.size(); ++i) {
						ModelProtos.NearbyRadio model = nearbyRadios.get(i);
						// bit 1: radio present
						if ((model.bitField & 1) == 1) {
							long radioId = AppComponents.getDataCenter().radioStorage.saveRadio(model.radio);
							AppComponents.getDataCenter().userStorage.saveUser(model.radio.user);
							if(model.radio.getJockeysCount() > 0){
							    AppComponents.getDataCenter().jockeyStorage.saveJockeys(model.radio.jockeys);
							}
							
							// A nearby row is inserted only when saveRadio returns a positive id;
							// the radio's user and jockeys are saved either way.
							if (radioId > 0) {
							    ContentValues values = new ContentValues();
                                values.put(NearbyRadioStorage.RADIO_ID, radioId);
                                values.put(NearbyRadioStorage.DISTANCE, model.getDistance());
                                // bit 4: flag present
                                if ((model.bitField & 4) == 4) {
                                    values.put(NearbyRadioStorage.FLAG, model.flag);
                                }
                                Logger.debug("wqz addPbNearByRadio  flag = %s  distance = %s ",model.flag,model.getDistance());
                                nearbyRadioManager.database.insert(NearbyRadioStorage.TABLE,null,values);
							}
						}
					}

					nearbyRadioManager.database.setTransactionSuccessful(transactionId);
					nearbyRadioManager.database.endTransaction(transactionId);
				}
                Logger.debug("wqz ResponseNearbyRadios count = " + packet.getRadiosCount());
    		}
    		
    	}
        endListener.onSceneEnd(code, errorNo, errorMsg, this);
    }
    
    @Override
    public final int getCmd() {
        return 74;
    }

}
