package app.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api2.OrderApi
import com.melvatra.common.bean.Order
import app.http.isSuccess
import viewmodel.ApiResult

/** One look at an order's state (GET /ucenter/api/order/orderDetail); the pay page polls it after paying. */
fun PayViewModel.queryOrderStatus(orderId: String): LiveData<ApiResult<Order>> = liveData {
    val result = try {
        val response = (`payService$delegate`.value as OrderApi).getOrderDetail(orderId)
        if (response.isSuccess()) ApiResult.Success(response.data) else ApiResult.Error(response.msg)
    } catch (e: Exception) {
        ApiResult.Error("网络链接异常，请稍后再试")
    }
    emit(result)
}
