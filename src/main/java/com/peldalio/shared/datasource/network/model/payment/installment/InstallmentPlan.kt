/*
 * Turns installment data from two response shapes into a flat list of InstallmentPlan values, one
 * per plan in the response's plans list. Each plan's monthly amount is wrapped in an AmountData
 * with a currency label. The issuer fields come from the single providerRelatedFields block and
 * are copied onto every plan. A missing data block or plans list yields an empty list rather than
 * null.
 */
package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

fun InstallmentPlansResponse.getInstallmentPlans(currency: String?): List<InstallmentPlan> {
    return this.data?.plans?.map { plan ->
        InstallmentPlan(
            plan.id,
            plan.installmentPeriod,
            plan.interestRate,
            AmountData(
                "${plan.amountPerMonth} ${currency ?: ""}",
                plan.amountPerMonth?.toDoubleOrNull(),
                currency ?: "",
                null,
                null
            ),
            plan.upfrontFees,
            this.data?.providerRelatedFields?.issuerCode,
            this.data?.providerRelatedFields?.issuerNameEn,
            this.data?.providerRelatedFields?.issuerNameAr,
            this.data?.providerRelatedFields?.issuerLogoAr,
            this.data?.providerRelatedFields?.issuerLogoEn,
            plan.processingFeesType,
            plan.processingFeesAmount,
            plan.feeDisplayValue
        )
    } ?: listOf()
}

/**
 * Works the same as the InstallmentPlansResponse version, but reads plans and issuer fields from
 * actionData and takes the currency from intent.amountCurrency.
 */
fun PaymentInformation.getInstallmentPlans(): List<InstallmentPlan> {
    return this.actionData?.plans?.map { plan ->
        InstallmentPlan(
            plan.id,
            plan.installmentPeriod,
            plan.interestRate,
            AmountData(
                "${plan.amountPerMonth} ${this.intent?.amountCurrency ?: ""}",
                plan.amountPerMonth?.toDoubleOrNull(),
                this.intent?.amountCurrency ?: "",
                null,
                null
            ),
            plan.upfrontFees,
            this.actionData?.providerRelatedFields?.issuerCode,
            this.actionData?.providerRelatedFields?.issuerNameEn,
            this.actionData?.providerRelatedFields?.issuerNameAr,
            this.actionData?.providerRelatedFields?.issuerLogoAr,
            this.actionData?.providerRelatedFields?.issuerLogoEn,
            plan.processingFeesType,
            plan.processingFeesAmount,
            plan.feeDisplayValue
        )
    } ?: listOf()
}

/**
 * An installment plan as the SDK hands it on, built by getInstallmentPlans.
 */
@Serializable
@Parcelize
data class InstallmentPlan(
    val id: String? = null,
    val installmentPeriod: Int? = null,
    val interestRate: Double? = null,
    val amount: AmountData? = null,
    val upfrontFees: Double? = null,
    val issuerCode: String? = null,
    val issuerNameEn: String? = null,
    val issuerNameAr: String? = null,
    val issuerLogoAr: String? = null,
    val issuerLogoEn: String? = null,
    val processingFeesType: String? = null,
    val processingFeesAmount: Double? = null,
    val feeDisplayValue: String? = null,
) : Parcelable
