/*
 * Polls one IC card slot on its own thread until a card is found, the search is cancelled or the
 * timeout passes, and reports each outcome to the listener. It sets and clears the manager's
 * searching flag, reads the ICCard that searchCard set up, and clears pending when a non-zero
 * status arrives after searching has stopped.
 */
package com.fentavel.sdk.exteranl;

import com.fentavel.sdk.card.CardInfoEntity;
import com.fentavel.sdk.card.CardReaderTypeEnum;
import com.fentavel.sdk.listener.OnSearchCardListener;
import com.fentavel.sdk.util.LogUtils;

/**
 * 寻卡任务
 */
class CardSearchTask implements Runnable {

    final ExternalCardManager manager;
    /**
     * Zero disables the timeout; any other value is compared with the time elapsed since
     * startTime.
     */
    final int timeoutMs;
    /**
     * Taken in searchCard before it waits on pending, so that wait counts toward the timeout.
     */
    final Long startTime;
    final OnSearchCardListener listener;
    final byte slot;

    public CardSearchTask(ExternalCardManager manager, int timeoutMs, Long startTime, OnSearchCardListener listener, byte slot) {
        this.manager = manager;
        this.timeoutMs = timeoutMs;
        this.startTime = startTime;
        this.listener = listener;
        this.slot = slot;
    }

    @Override
    public void run() {
        synchronized (this) {
            ExternalCardManager.setSearching(manager, true);
            // 进入循环
            while (ExternalCardManager.isSearching(manager)) {
                // 循环过程中，延迟10毫秒处理
                try {
                    // Sets the polling interval; an interrupt is only printed and polling goes on.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 循环过程中读取当前时间
                long end = System.currentTimeMillis();

                // 如果超时没有完成寻卡，则返回超时，寻卡操作强制返回
                if (timeoutMs != 0 && end - startTime >= timeoutMs) {
                    // With timeoutMs 3000 and startTime 1000, a pass at 4000 or later lands here;
                    // the status query below still runs once before the loop condition ends it.
                    ExternalCardManager.setSearching(manager, false);
                    LogUtils.debug("寻卡超时");
                    this.listener.onError(-1003);
                }

                CardInfoEntity info = new CardInfoEntity();
                // 查询卡槽状态
                int result = ExternalCardManager.getIcCardOf(manager).getIcCardStatus(slot);
                switch (result){
                    case 0:
                        LogUtils.debug("ic卡寻卡成功");
                        ExternalCardManager.setSearching(manager, false);
                        info.setCardExistslot(CardReaderTypeEnum.IC_CARD);
                        info.setCardSlot(slot);
                        this.listener.onCardInfo(info);
                        break;
                    // ICCard also returns -1203 while the card type is disabled; with no break
                    // this case falls into default.
                    case -1203:
                        listener.onNoCard(CardReaderTypeEnum.IC_CARD, true);
                    default:
                        // Pending is cleared only once searching is off, after a timeout or
                        // cancelSearchCard.
                        if (!ExternalCardManager.isSearching(manager)){
                            ExternalCardManager.setPending(manager, false);
                        }
                        break;
                }

            }
        }
    }
}
