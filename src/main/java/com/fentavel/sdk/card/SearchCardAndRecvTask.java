/*
 * Polls the card readers until one reports a card, the timeout passes, or the manager's searching
 * flag is cleared, and meanwhile forwards bytes that arrive on the external port. run first
 * replaces the manager's IC, RF and magnetic reader handles and applies the requested reader type.
 * It then opens the external port and, every 100 ms, tries RF, IC, magnetic, PSIM1 and PSIM2
 * detection in that order. The first detector that returns 0 fills a CardInfoEntity, hands it to
 * the listener and breaks out. The external port is set back to 0 once the loop ends.
 */
package com.fentavel.sdk.card;

import com.fentavel.sdk.DriverManager;
import com.fentavel.sdk.Sys;
import com.fentavel.sdk.listener.OnSearchAndRecvListener;
import com.fentavel.sdk.util.LogUtils;

import java.util.Arrays;

/**
 * Parameters are fixed at construction; the state this task changes, the reader handles and the
 * searching flag, lives on the shared CardReaderManager.
 */
class SearchCardAndRecvTask implements Runnable {
    final CardReaderManager cardReaderManager;
    final CardReaderTypeEnum cardReaderType;
    /**
     * Counted from the moment run starts, so reader setup time is included in the budget.
     */
    final int timeoutMillis;
    final OnSearchAndRecvListener listener;
    /**
     * Passed unchanged to detectRfCard on every pass.
     */
    final byte rfMode;

    public SearchCardAndRecvTask(CardReaderManager cardReaderManager, CardReaderTypeEnum cardReaderType, int timeoutMillis, OnSearchAndRecvListener listener, byte rfMode) {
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
        // Runs after the three handles are replaced, so it sees the refreshed readers.
        CardReaderManager.setCardType(cardReaderManager,cardReaderType);

        if (cardReaderType == CardReaderTypeEnum.MAG_CARD || cardReaderType == CardReaderTypeEnum.MAG_IC_CARD
                || cardReaderType == CardReaderTypeEnum.MAG_RF_CARD || cardReaderType == CardReaderTypeEnum.MAG_IC_RF_CARD) {
            // 这个值在设置MAG，MAG_IC，MAG_RF的时候需要进行清除缓存
            cardReaderManager.magCard.magClearData();
            LogUtils.debug("清除磁卡缓存");
            // closeCard sits between clearing the magnetic data and opening the magnetic reader,
            // so the reader is opened after the close.
            cardReaderManager.closeCard();
            cardReaderManager.magCard.magCardOpen();
            LogUtils.debug("打开磁条卡");
        }
        Sys baseSysDevice = DriverManager.getInstance().getBaseSysDevice();


        // recvNo is a one-element out parameter for the received count; recvBuff is allocated once
        // and reused on every pass, so the listener receives the same array each time and only its
        // first recvNo[0] bytes come from the latest read.
        int recvNo[] =new int[1];
        byte recvBuff[] =new byte[2048];

        // A non-zero result is only left unlogged; the search starts either way.
        int ret = baseSysDevice.setExternalPort((byte) 0X01,0,new byte[5]);

        if(ret==0){
            LogUtils.debug("ExternalPort打开成功");
        }

        // The loop condition reads this manager field rather than a local, so setting it to false
        // anywhere ends the loop at its next check.
        cardReaderManager.searching = true;


        while (cardReaderManager.searching) {
            try {
                // The pause comes before every pass, including the first; an interrupt is printed
                // and the pass continues.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            long now = System.currentTimeMillis();
            // 获取的时间无穷大时timeout==0不退出
            if (timeoutMillis != 0 && now - start >= timeoutMillis) {
                cardReaderManager.searching = false;
                LogUtils.debug("寻卡超时");
                listener.onError(-1003);
            }


            // Fresh out-buffers and a fresh entity on each pass keep results of an earlier pass
            // from leaking into this one.
            byte[] searchModeRet = new byte[1];
            byte atr[] = new byte[300];
            byte uid[] = new byte[300];
            byte atrLen[] = new byte[1];
            byte uidLen[] = new byte[1];
            CardInfoEntity cardInfoEntity = new CardInfoEntity();


            LogUtils.debug("循环寻卡");
            ret = cardReaderManager.rfCard.detectRfCard(
                    rfMode, searchModeRet, uidLen, uid, atrLen, atr);
            if (ret == 0) {
                LogUtils.debug("非接寻卡成功");
                cardReaderManager.searching = false;
                cardInfoEntity.setRfCardType(searchModeRet[0]);
                cardInfoEntity.setCardExistslot(CardReaderTypeEnum.RF_CARD);
                // Trims the 300-byte buffers to the reported lengths, e.g. atrLen 10 yields a
                // 10-byte ATR.
                cardInfoEntity.setAtr(Arrays.copyOf(atr, atrLen[0]));
                cardInfoEntity.setRFuid(Arrays.copyOf(uid, uidLen[0]));
                listener.onCardInfo(cardInfoEntity);
                break;
            }else if(ret==-1303){
                listener.onNoCard(CardReaderTypeEnum.RF_CARD,true);
            }
            else if(ret==-1304){
                cardReaderManager.searching = false;
                listener.onError(ret);
            }

            // An IC hit carries only the slot, with no ATR or UID; only -1203 produces a no-card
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

            // Any non-zero magnetic result falls through silently, with no no-card callback.
            ret = cardReaderManager.magCard.detectMagCard();
            if (ret == 0) {
                LogUtils.debug("磁卡寻卡成功");
                cardReaderManager.searching = false;
                cardInfoEntity.setCardExistslot(CardReaderTypeEnum.MAG_CARD);
                listener.onCardInfo(cardInfoEntity);
                break;
            }

            ret = cardReaderManager.iccCard.detectPsim1();
            if (ret == 0) {
                LogUtils.debug("Psim1寻卡成功");
                cardReaderManager.searching = false;
                cardInfoEntity.setCardExistslot(CardReaderTypeEnum.PSIM1);
                listener.onCardInfo(cardInfoEntity);
                break;
            }

            ret = cardReaderManager.iccCard.detectPsim2();
            if (ret == 0) {
                LogUtils.debug("Psim2寻卡成功");
                cardReaderManager.searching = false;
                cardInfoEntity.setCardExistslot(CardReaderTypeEnum.PSIM2);
                listener.onCardInfo(cardInfoEntity);
                break;
            }


            // Reached only when every detector missed in this pass; bytes are forwarded only when
            // the call returns 0 and the count is positive.
            if(baseSysDevice.externalPortRcv(recvNo,recvBuff)==0){
                if(recvNo[0]>0){
                    listener.onExternalPortRcv(recvNo[0],recvBuff);
                    LogUtils.debug("ExternalPort接收成功");
                }
            }


        }

        // Runs after any exit from the loop: a card found, a timeout, or a cleared flag.
        ret=baseSysDevice.setExternalPort((byte) 0X00,0,new byte[5]);
        if(ret==0){
            LogUtils.debug("ExternalPort关闭成功");

        }

    }
}
