/*
 * Runs a card search that stops at the first reader to report a card, at the timeout, or when the
 * manager's searching flag is cleared. run replaces the manager's IC, RF and magnetic handles,
 * applies the reader type and closes the current card. For magnetic types it also clears the
 * magnetic data and reopens the magnetic reader. Each pass tries RF, IC, magnetic, PSIM1 and PSIM2
 * in that order, with no delay between passes, and rechecks the searching flag before each
 * detector so that a stop takes effect mid-pass. Over Bluetooth, an RF hit is reported as IC when
 * the IC user slot reports status 0.
 */
package com.fentavel.sdk.card;

import com.fentavel.sdk.ConnectTypeEnum;
import com.fentavel.sdk.Sys;
import com.fentavel.sdk.listener.OnSearchCardListener;
import com.fentavel.sdk.util.LogUtils;

import java.util.Arrays;

/**
 * Parameters are fixed at construction; the reader handles and the searching flag it changes
 * belong to the shared CardReaderManager.
 */
class SearchCardTask implements Runnable {
    final CardReaderManager cardReaderManager;
    final CardReaderTypeEnum cardReaderType;
    final int timeoutMillis;
    final OnSearchCardListener listener;
    /**
     * Passed unchanged to detectRfCard on every pass.
     */
    final byte rfMode;

    public SearchCardTask(CardReaderManager cardReaderManager, CardReaderTypeEnum cardReaderType, int timeoutMillis, OnSearchCardListener listener, byte rfMode) {
        this.cardReaderManager = cardReaderManager;
        this.cardReaderType = cardReaderType;
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
        this.rfMode = rfMode;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // 重新获取对象
        cardReaderManager.iccCard = cardReaderManager.getICCard();
        cardReaderManager.rfCard = cardReaderManager.getRFCard();
        cardReaderManager.magCard = cardReaderManager.getMAGCard();
        // Runs after the three handles are replaced, so it acts on the refreshed readers.
        CardReaderManager.setCardType(cardReaderManager,cardReaderType);

        if (cardReaderType == CardReaderTypeEnum.MAG_CARD || cardReaderType == CardReaderTypeEnum.MAG_IC_CARD
                || cardReaderType == CardReaderTypeEnum.MAG_RF_CARD || cardReaderType == CardReaderTypeEnum.MAG_IC_RF_CARD) {
            // 这个值在设置MAG，MAG_IC，MAG_RF的时候需要进行清除缓存
            cardReaderManager.magCard.magClearData();
            LogUtils.debug("清除磁卡缓存");
            cardReaderManager.closeCard();
            cardReaderManager.magCard.magCardOpen();
            LogUtils.debug("打开磁条卡");
        } else {
            // Non-magnetic searches also start from a closed card; only the magnetic branch
            // reopens a reader afterwards.
            cardReaderManager.closeCard();
        }

        // The loop and the checks before each detector read this shared field, so clearing it ends
        // the search at the next check.
        cardReaderManager.searching = true;


        while (cardReaderManager.searching) {
            long now = System.currentTimeMillis();
            // 获取的时间无穷大时timeout==0不退出
            if (timeoutMillis != 0 && now - start >= timeoutMillis) {
                cardReaderManager.searching = false;
                LogUtils.debug("寻卡超时");
                listener.onError(-1003);
                break;
            }

            int ret;
            byte[] searchModeRet = new byte[1];
            byte[] atr = new byte[300];
            byte uid[] = new byte[300];
            byte atrLen[] = new byte[1];
            byte uidLen[] = new byte[1];
            // New out-buffers and a new entity on each pass keep earlier results out of this one.
            CardInfoEntity cardInfoEntity = new CardInfoEntity();


            LogUtils.debug("循环寻卡");
            if (!cardReaderManager.searching) {
                break;
            }
            ret = cardReaderManager.rfCard.detectRfCard(
                    rfMode, searchModeRet, uidLen, uid, atrLen, atr);
            if (ret == 0) {
                // RF success takes one of two paths; both end by reporting the entity and leaving
                // the loop.
                if (Sys.getConnectType() == ConnectTypeEnum.BLUETOOTH) {
                    //当检测到为非接卡的时候需要判断是否含有IC卡。仅在蓝牙模式下使用该判断。
                    int retICC = cardReaderManager.iccCard.getIcCardStatus(CardSlotNoEnum.SDK_ICC_USERCARD);
                    if (retICC == 0) {
                        LogUtils.debug("ic卡寻卡成功");
                        cardReaderManager.searching = false;
                        cardInfoEntity.setCardExistslot(CardReaderTypeEnum.IC_CARD);
                    } else {
                        // Only -1203 sends the IC no-card notice; any other non-zero status still
                        // falls through to an RF report.
                        if (retICC == -1203) {
                            listener.onNoCard(CardReaderTypeEnum.IC_CARD, true);
                        }
                        LogUtils.debug("非接寻卡成功");
                        cardReaderManager.searching = false;
                        cardInfoEntity.setRfCardType(searchModeRet[0]);
                        cardInfoEntity.setCardExistslot(CardReaderTypeEnum.RF_CARD);
                        // Trims to the reported length, e.g. atrLen 12 gives a 12-byte ATR and
                        // uidLen 4 a 4-byte UID.
                        cardInfoEntity.setAtr(Arrays.copyOf(atr,atrLen[0]));
                        cardInfoEntity.setRFuid(Arrays.copyOf(uid,uidLen[0]));
                    }
                } else {
                    LogUtils.debug("非接寻卡成功");
                    cardReaderManager.searching = false;
                    cardInfoEntity.setRfCardType(searchModeRet[0]);
                    cardInfoEntity.setCardExistslot(CardReaderTypeEnum.RF_CARD);
                    cardInfoEntity.setAtr(Arrays.copyOf(atr,atrLen[0]));
                    cardInfoEntity.setRFuid(Arrays.copyOf(uid,uidLen[0]));
                }
                listener.onCardInfo(cardInfoEntity);
                break;
            } else if(ret==-1303){
                listener.onNoCard(CardReaderTypeEnum.RF_CARD,true);
            }
            else if(ret==-1304){
                cardReaderManager.searching = false;
                listener.onError(ret);
            }

            // Each such check lets a cleared flag, whether from the -1304 path or set on the
            // manager elsewhere, stop the pass before the next reader is touched.
            if (!cardReaderManager.searching) {
                break;
            }
            // An IC hit sets only the slot, with no ATR or UID; only -1203 produces the no-card
            // callback.
            ret = cardReaderManager.iccCard.detectIcCard();
            if (ret == 0) {
                LogUtils.debug("ic卡寻卡成功");
                cardReaderManager.searching = false;
                cardInfoEntity.setCardExistslot(CardReaderTypeEnum.IC_CARD);
                listener.onCardInfo(cardInfoEntity);
                break;
            }else if(ret==-1203){
                listener.onNoCard(CardReaderTypeEnum.IC_CARD,true);
            }

            if (!cardReaderManager.searching) {
                break;
            }
            // A non-zero magnetic result falls through with no callback.
            ret = cardReaderManager.magCard.detectMagCard();
            if (ret == 0) {
                LogUtils.debug("磁卡寻卡成功");
                cardReaderManager.searching = false;
                cardInfoEntity.setCardExistslot(CardReaderTypeEnum.MAG_CARD);
                listener.onCardInfo(cardInfoEntity);
                break;
            }

            if (!cardReaderManager.searching) {
                break;
            }
            // The PSIM1 slot is tried before PSIM2, so PSIM1 wins when both would succeed in the
            // same pass.
            ret = cardReaderManager.iccCard.detectPsim1();
            if (ret == 0) {
                LogUtils.debug("Psim1寻卡成功");
                cardReaderManager.searching = false;
                cardInfoEntity.setCardExistslot(CardReaderTypeEnum.PSIM1);
                listener.onCardInfo(cardInfoEntity);
                break;
            }

            if (!cardReaderManager.searching) {
                break;
            }
            // This is the last detector; on a miss the loop starts the next pass immediately, with
            // no sleep.
            ret = cardReaderManager.iccCard.detectPsim2();
            if (ret == 0) {
                LogUtils.debug("Psim2寻卡成功");
                cardReaderManager.searching = false;
                cardInfoEntity.setCardExistslot(CardReaderTypeEnum.PSIM2);
                listener.onCardInfo(cardInfoEntity);
                break;
            }
        }
    }
}
