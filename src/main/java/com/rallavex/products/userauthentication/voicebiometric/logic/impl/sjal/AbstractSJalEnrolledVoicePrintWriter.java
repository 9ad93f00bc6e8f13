/*
 * Writes, updates and deletes enrolled voice models of one enrolment type, with the type fixed by
 * the text-dependent and text-independent nested subclasses. Each single-model operation builds a
 * fresh VpdApi through createVpdApi from the execution context. It derives the user id and
 * question identifier from the voiceprint id with SjalUtil and passes them, with the enrolment
 * type, to the data layer. Writes and updates also pass the algorithm version and configuration
 * version. The list variants call the single-model method once per array, in order, so each
 * element gets its own VpdApi.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal;

import com.rallavex.products.userauthentication.common.database.DatabaseEncryptionException;
import com.rallavex.products.userauthentication.common.database.DatabaseUtil;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.data.DataException;
import com.rallavex.products.userauthentication.data.vpd.api.VpdApi;
import com.rallavex.products.userauthentication.data.vpd.api.impl.SecureJalApiImplFactory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolmentType;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.util.SjalUtil;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintWriter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSJalEnrolledVoicePrintWriter implements EnrolledVoicePrintWriter {

    /**
     * Fixes the enrolment type to TEXT_DEPENDENT_MODEL for every write, update and delete.
     */
    public static class SJalTextDependentEnrolledVoicePrintWriter extends AbstractSJalEnrolledVoicePrintWriter{

        public SJalTextDependentEnrolledVoicePrintWriter() throws ValidSvpException {
            super(EnrolmentType.EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL);
        }
    }

    /**
     * Fixes the enrolment type to TEXT_INDEPENDENT_MODEL for every write, update and delete.
     */
    public static class SJalTextIndependentEnrolledVoicePrintWriter extends AbstractSJalEnrolledVoicePrintWriter{

        public SJalTextIndependentEnrolledVoicePrintWriter() throws ValidSvpException {
            super(EnrolmentType.EnrolmentTypeEnum.TEXT_INDEPENDENT_MODEL);
        }
    }

    /**
     * Applied to every operation this instance performs; set once in the constructor.
     */
    private final EnrolmentType.EnrolmentTypeEnum enrolmentType;

    public AbstractSJalEnrolledVoicePrintWriter(EnrolmentType.EnrolmentTypeEnum enrolmentType) throws ValidSvpException {

        this.enrolmentType = enrolmentType;


    }

    /**
     * A null context leaves the deployment identifier and the encryptor null for the factory. Only
     * DatabaseEncryptionException and DataException are wrapped here; any other exception leaves
     * this method unchanged.
     */
    private VpdApi createVpdApi(ExecutionContext executionContext) throws ValidSvpException
    {
        try {

            String deploymentIentifier = null;
            String serviceIdentifier = null;
            HibernateDataEncryptor hibernateDataEncryptor = null;

            if (executionContext != null) {
                deploymentIentifier = executionContext.getDeploymentIdentifier();
                serviceIdentifier = executionContext.getServiceIdentifier();
                hibernateDataEncryptor = DatabaseUtil.getHibernateDataEncryptor(serviceIdentifier);
            }

            return SecureJalApiImplFactory.getInstance().createSecureJalApi(deploymentIentifier, hibernateDataEncryptor);

        } catch (DatabaseEncryptionException e) {
            throw new ValidSvpException.ValidSvpExceptionWrapper(e);
        } catch (DataException exp){
            throw new ValidSvpException.ValidSvpExceptionWrapper(exp);
        }
    }

    @Override
    public void deleteEnrolledVoicePrint(String voicePrintId, ExecutionContext executionContext) throws ValidSvpException {

        // Created before the try block, so a ValidSvpException from createVpdApi propagates
        // directly rather than through the handlers below.
        VpdApi sjalApi = createVpdApi(executionContext);

        try {
            // Deletion is keyed by user id, question identifier and enrolment type together.
            sjalApi.deleteEnrolledModel(SjalUtil.getUserIdFromVoicePrintId(voicePrintId),
                    SjalUtil.getQuestionIdentifierFromVoicePrintId(voicePrintId),
                    enrolmentType);
        } catch (ValidSvpException exception) {
            throw exception;
        } catch (Throwable throwable) {
            throw new ValidSvpException.ValidSvpExceptionWrapper(throwable);
        }
    }


    @Override
    public EnrolledModel writeEnrolledVoicePrint(String voicePrintId, float[] enrolledModel, BiometricEngineInformation.VersionInformation biometricAlgorithmVersionInformation, ExecutionContext executionContext) throws ValidSvpException {

        VpdApi sjalApi = createVpdApi(executionContext);

        // A null version-information argument raises NullPointerException inside this try, which
        // the Throwable handler wraps into ValidSvpExceptionWrapper.
        try {
            // Argument order: model data, enrolment type, algorithm version, configuration
            // version, user id, question identifier; the data layer's returned record is passed
            // back to the caller.
            return sjalApi.registerEnrolledModel(enrolledModel, enrolmentType,
                    biometricAlgorithmVersionInformation.getVersion(),
                    biometricAlgorithmVersionInformation.getConfigurationVersion(),
                    SjalUtil.getUserIdFromVoicePrintId(voicePrintId),
                    SjalUtil.getQuestionIdentifierFromVoicePrintId(voicePrintId));
        } catch (ValidSvpException exception) {
            throw exception;
        } catch (Throwable throwable) {
            throw new ValidSvpException.ValidSvpExceptionWrapper(throwable);
        }
    }

    @Override
    public EnrolledModel updateEnrolledVoicePrint(String voicePrintId, float[] enrolledModel,
                                                  BiometricEngineInformation.VersionInformation biometricAlgorithmVersionInformation,
                                                  ExecutionContext executionContext) throws ValidSvpException {

        VpdApi sjalApi = createVpdApi(executionContext);

        try {
            // Same arguments and order as registration, but sent to updateEnrolledModel.
            return sjalApi.updateEnrolledModel(enrolledModel, enrolmentType,
                    biometricAlgorithmVersionInformation.getVersion(),
                    biometricAlgorithmVersionInformation.getConfigurationVersion(),
                    SjalUtil.getUserIdFromVoicePrintId(voicePrintId),
                    SjalUtil.getQuestionIdentifierFromVoicePrintId(voicePrintId));
        } catch (ValidSvpException exception) {
            throw exception;
        } catch (Throwable throwable) {
            throw new ValidSvpException.ValidSvpExceptionWrapper(throwable);
        }
    }

    /**
     * Each array is registered separately. If the third of five fails, the first two stay written,
     * the exception propagates, and no list is returned. An empty list returns an empty result,
     * and a null list throws NullPointerException outside any handler.
     */
    @Override
    public List<EnrolledModel> writeEnrolledVoicePrints(String voicePrintId, List<float[]> enrolledModels,
                                                        BiometricEngineInformation.VersionInformation biometricAlgorithmVersionInformation,
                                                        ExecutionContext executionContext) throws ValidSvpException {


        final List<EnrolledModel> models = new ArrayList<EnrolledModel>();
        for (float[] enrolledModel : enrolledModels) {
            models.add(writeEnrolledVoicePrint(voicePrintId, enrolledModel, biometricAlgorithmVersionInformation, executionContext));
        }
        return models;
    }

    /**
     * Mirrors writeEnrolledVoicePrints using updates: results are in input order, earlier updates
     * remain if a later one fails, and an empty list yields an empty result.
     */
    @Override
    public List<EnrolledModel> updateEnrolledVoicePrints(String voicePrintId, List<float[]> enrolledModels, BiometricEngineInformation.VersionInformation biometricAlgorithmVersionInformation, ExecutionContext executionContext) throws ValidSvpException {

        final List<EnrolledModel> models = new ArrayList<EnrolledModel>();
        for (float[] enrolledModel : enrolledModels) {
             models.add(updateEnrolledVoicePrint(voicePrintId, enrolledModel, biometricAlgorithmVersionInformation, executionContext));
        }
        return models;
    }

}
